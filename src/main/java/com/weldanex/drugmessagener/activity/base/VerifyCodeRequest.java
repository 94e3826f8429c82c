package com.weldanex.drugmessagener.activity.base;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.SendVerifyCodeHandler;
import com.weldanex.drugmessagener.utils.ViewUtils;

/**
 * Asks the server to send an SMS code. Success starts the countdown; failure restores the send
 * button as the end of the countdown does and tells why.
 */
class VerifyCodeRequest extends SendVerifyCodeHandler {
    final VerifyBaseAct activity;

    VerifyCodeRequest(VerifyBaseAct activity, String phone) {
        super(phone);
        this.activity = activity;
    }

    @Override
    public void onSendVerifyCode(int code, String msg) {
        ViewUtils.setVisibility(activity.sendVerifyProgress, View.GONE);
        if (code == 0) {
            activity.updateCountdown();
        } else {
            ViewUtils.setVisibility(activity.mSendVerifyTimeRl, View.GONE);
            activity.sendVerifyButton.setEnabled(true);
            activity.mSendVerifyRl.setEnabled(true);
            activity.sendVerifyButton.setTextColor(0xff3199f2);
            if (code == -1 && msg.length() != 0) {
                activity.showToast(msg);
            } else {
                activity.showToast(R.string.net_work_error);
            }
        }
    }
}
