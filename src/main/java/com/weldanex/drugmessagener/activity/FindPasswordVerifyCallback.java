/*
 * Handles the server check of the code entered on FindPasswordAct. Code 0 hands control to the
 * activity's Handler, and anything else shows a failure tip that closes after a delay.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.CheckVerifyMessageHandler;

class FindPasswordVerifyCallback extends CheckVerifyMessageHandler {
    final FindPasswordAct activity;

    FindPasswordVerifyCallback(FindPasswordAct activity, String phone, String code) {
        super(phone, code);
        this.activity = activity;
    }

    @Override
    public void onCheckVerifyResult(int resultCode) {
        if (resultCode == 0) {
            // The next step runs on the activity's Handler through message what -1000, so that
            // handler must recognise this value.
            activity.getHandler().sendEmptyMessage(-1000);
        } else {
            activity.showTipDialog(R.drawable.tipdialog_failure, R.string.register_verifyerror);
            activity.dismissTipDialogDelay();
        }
    }
}
