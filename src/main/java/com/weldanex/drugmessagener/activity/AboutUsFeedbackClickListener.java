/*
 * Handles the feedback tap on the About Us screen. A signed-in user, meaning a nonzero user id,
 * goes straight to target 8. Anyone else is sent to the login screen with the same target code 8.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.utils.CommonUtils;

class AboutUsFeedbackClickListener implements View.OnClickListener {
    final AboutUsAct activity;

    AboutUsFeedbackClickListener(AboutUsAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        if (MasterManager.getInstance().getMasterInfo().getUserId() != 0) {   // 当前已登录
            CommonUtils.startToActivity(8, activity.getContext(), null);
        } else {  // 当前未登录
            LoginAct.startActivity(activity.getContext(), false,
                    8, null);
        }
    }
}
