/*
 * Click listener that initHeader attaches to the header's left button; each click finishes the
 * owning activity.
 */
package com.weldanex.drugmessagener.activity.base;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final BaseActivity activity;

    FinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
