/*
 * Handles the server reply to a password reset from FindPasswordAct. Code 0 shows a success tip
 * and calls tologin on the activity. Any other code shows a failure tip.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.FindPasswordHandler;

class FindPasswordResetCallback extends FindPasswordHandler{
    final FindPasswordAct activity;

    FindPasswordResetCallback(FindPasswordAct activity, String phone, String userId, String password) {
        super(phone, userId, password);
        this.activity = activity;
    }

    @Override
    public void onResetPasswordResult(int resultCode) {
        if (resultCode == 0) {
            // Unlike the failure branch, this branch schedules no delayed dismissal of the tip.
            activity.showTipDialog(R.drawable.tipdialog_success, R.string.she_zhi_chen_gong_bzddlz);
            activity.tologin();
        } else {
            activity.showTipDialog(R.drawable.tipdialog_failure, R.string.tipdialog_title_failed);
            activity.dismissTipDialogDelay();
        }
    }
}
