/*
 * Opens the phone-binding screen only when the user has no phone number yet; when a number is
 * already stored, the click does nothing.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.utils.StringUtils;

/**
 * 绑定手机的监听器
 */
class BindPhoneClickListener implements View.OnClickListener {

    final MineInfoSetAct act;

    BindPhoneClickListener(MineInfoSetAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(act.masterInfo.getPhoneNumber())) {
            BandingPhoneAct.startActivity(act.getContext(), -1, null);
        }
    }
}
