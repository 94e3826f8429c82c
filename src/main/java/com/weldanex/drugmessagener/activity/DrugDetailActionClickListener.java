/*
 * Handles the action button on the drug detail screen. It picks a bindingState from the current
 * pager page, records a DMApplication event and passes that state with the drug details to
 * CommonUtils.checkLogin.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.utils.CommonUtils;

class DrugDetailActionClickListener implements View.OnClickListener {
    final DrugDetailAct activity;

    DrugDetailActionClickListener(DrugDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Page index 2 gets bindingState 7 and every other page gets 6.
        // DrugDetailPageChangeListener shows the bottom bar on pages 1 and 2.
        if (activity.viewPager.getCurrentItem() == 2) {
            activity.bindingState = 7;
            DMApplication.onEvent("5", "底部栏我要咨询按钮点击次数");
        } else {
            activity.bindingState = 6;
            DMApplication.onEvent("5", "底部栏我要点评按钮点击次数");
        }

        // Without loaded details nothing is passed on, but bindingState is still updated.
        if (activity.mDetailInfo != null) {
            CommonUtils.checkLogin(activity.getContext(), activity.bindingState, false, activity.mDetailInfo);
        }
    }
}
