/*
 * Opens the info screen for a logged-in user, or the login screen otherwise, from the mine
 * fragment, and reports a click-count event for account settings.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

/**
 * 账户设置的监听器
 */
class AccountSettingsClickListener implements View.OnClickListener {

    final MineFragment fragment;

    AccountSettingsClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bindPhoneState = 5;
        DMApplication.onEvent("8", "账户设置点击次数");
        // A user id of 0 counts as not logged in; the login screen then receives the 5 that was
        // stored in bindPhoneState just above.
        if (fragment.masterInfo.getUserId() != 0) {
            MineInfoSetAct.startActivity(fragment.getContext());
        } else {
            LoginAct.startActivity(fragment.getContext(), true, fragment.bindPhoneState, null);
        }
    }
}
