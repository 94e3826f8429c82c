/*
 * Sets the home fragment's bindingState to 1, runs the shared login check with that same code 1
 * and false, then logs the tap in event group "1".
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.utils.CommonUtils;

class HomeConsultDoctorClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeConsultDoctorClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bindingState = 1;
        CommonUtils.checkLogin(fragment.getContext(), 1, false, null);
        DMApplication.onEvent("1", "咨询医生点击次数");
    }
}
