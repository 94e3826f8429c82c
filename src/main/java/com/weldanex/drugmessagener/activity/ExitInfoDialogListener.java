/*
 * Dialog button that closes the info screen; pending birthday and gender changes are not submitted
 * on this path.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

/**
 * 退出信息对话框监听器
 */
class ExitInfoDialogListener implements DialogInterface.OnClickListener  {

    final MineInfoSetAct act;

    ExitInfoDialogListener(MineInfoSetAct act) {
        this.act = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        act.finish();
    }
}
