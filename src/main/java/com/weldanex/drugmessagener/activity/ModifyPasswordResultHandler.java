/*
 * Shows the outcome of a password change. Result 0 is a success, -1001 shows a network error, and
 * any other value shows the server's message. On success, the screen closes once the tip is
 * dismissed.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.ModifyPasswordHandler;

class ModifyPasswordResultHandler extends ModifyPasswordHandler {

    final PasswordSubmitClickListener owner;

    ModifyPasswordResultHandler(PasswordSubmitClickListener owner, String id, String oldPassword, String password) {
        super(id, oldPassword, password);
        this.owner = owner;
    }

    @Override
    public void onModifyPasswordResult(int iResult, String message) {
        if (iResult == 0) {
            // Finishing is tied to the tip's dismissal, so the success message stays visible until
            // the tip goes away.
            owner.act.showTipDialog(R.drawable.ic_dialog_ok, R.string.submit_success).setOnDismissListener(new PasswordSuccessDismissListener(this));
        } else if (iResult == -1001) {
            owner.act.showTipDialog(R.drawable.ic_dialog_fail, R.string.net_work_error);
        } else {
            owner.act.showTipDialog(R.drawable.ic_dialog_error, message);
        }
        owner.act.dismissTipDialogDelay();
    }
}
