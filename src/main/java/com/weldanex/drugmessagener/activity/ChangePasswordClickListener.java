/*
 * Opens the password-change screen from the info screen and reports a click-count event for
 * password edits.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

/**
 * 修改密码
 */
class ChangePasswordClickListener implements View.OnClickListener {

    final MineInfoSetAct act;

    ChangePasswordClickListener(MineInfoSetAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        ModifyPasswordAct.startActivity(act.getContext());
        DMApplication.onEvent("9", "密码修改点击次数");
    }
}
