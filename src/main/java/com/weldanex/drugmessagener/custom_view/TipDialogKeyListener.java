/*
 * Handles the back key on a tip dialog. A back key-down closes the dialog and finishes its
 * activity only if three things hold. Waiting cancellation must be allowed, the builder's type
 * must be TYPE_WAITING, and its context must be a BaseActivity. In every other case it returns
 * false, so default key handling goes on.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.weldanex.drugmessagener.activity.base.BaseActivity;

class TipDialogKeyListener implements DialogInterface.OnKeyListener {
    final TipDialog dialog;
    TipDialogKeyListener(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && this.dialog.waitingCancelable) {
            if (this.dialog.builder != null
                    && this.dialog.builder.type == TipDialog.TYPE_WAITING
                    && this.dialog.builder.context instanceof BaseActivity) {
                // The dialog is dismissed before the activity that owns it is finished.
                this.dialog.dismiss();
                ((BaseActivity)this.dialog.builder.context).finish();
                return true;
            }
        }
        return false;
    }
}
