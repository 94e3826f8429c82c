/*
 * Opens a fixed external web page in WebviewBrowserAct when the attached view on AboutUsAct is
 * clicked.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class AboutUsWeiboClickListener implements View.OnClickListener{
    final AboutUsAct activity;

    AboutUsWeiboClickListener(AboutUsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The link is hard-coded here, and the launch uses AboutUsAct's context.
        WebviewBrowserAct.startActivity(activity.getContext(),"http://weibo.com/example-account");
    }
}
