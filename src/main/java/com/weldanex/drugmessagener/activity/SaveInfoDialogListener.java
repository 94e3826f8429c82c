/*
 * Dialog button that submits the pending info changes with submitInfo(true), unlike the header
 * save button, which passes false.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

/**
 * 保存用户信息对话框监听
 */
class SaveInfoDialogListener implements DialogInterface.OnClickListener {

    final MineInfoSetAct act;

    SaveInfoDialogListener(MineInfoSetAct act) {
        this.act = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        act.submitInfo(true);
    }
}
