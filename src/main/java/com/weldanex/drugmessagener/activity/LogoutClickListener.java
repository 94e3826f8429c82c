/*
 * Reports a logout click event and asks for confirmation in an alert dialog. Only the positive
 * button, through LogoutConfirmListener, calls the activity's logout; the cancel button does
 * nothing.
 */
package com.weldanex.drugmessagener.activity;

import android.app.AlertDialog;
import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;

/**
 * 退出登录
 */
class LogoutClickListener implements View.OnClickListener {

    final MineInfoSetAct act;

    LogoutClickListener(MineInfoSetAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        DMApplication.onEvent("9", "退出登录点击次数");
        // Each click builds a new dialog, with the activity as its context and this listener as
        // the owner of both button handlers.
        new AlertDialog.Builder(act)
                .setTitle(R.string.safe_tip)
                .setMessage(R.string.safe_tip_content)
                .setNegativeButton(R.string.cancel, new LogoutCancelListener(this))
                .setPositiveButton(R.string.submit, new LogoutConfirmListener(this))
                .show();
    }
}
