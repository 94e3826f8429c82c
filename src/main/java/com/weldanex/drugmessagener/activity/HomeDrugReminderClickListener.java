/*
 * Sets the home fragment's bindingState to 0, runs the shared login check with code 0 and false,
 * then logs the tap in event group "1".
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.utils.CommonUtils;

class HomeDrugReminderClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeDrugReminderClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bindingState = 0;
        CommonUtils.checkLogin(fragment.getContext(), 0, false, null);
        DMApplication.onEvent("1", "服药提醒点击次数");
    }
}
