/*
 * Sets the Mine fragment's bindPhoneState to 0, the same code the home drug reminder uses, and
 * calls the login check with true. Then it logs the tap in group "8".
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.utils.CommonUtils;

class MineDrugReminderClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineDrugReminderClickListener(MineFragment mineFragment) {
        fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bindPhoneState = 0;
        CommonUtils.checkLogin(fragment.getContext(), fragment.bindPhoneState, true, null);
        DMApplication.onEvent("8", "服药提醒点击次数");
    }
}
