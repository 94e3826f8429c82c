/*
 * Handles taps on the send-verify-code button. An empty phone field, or one that is not exactly 11
 * characters, only shows an error toast; for example, a 10-character entry is rejected. Otherwise
 * it shows the countdown bar and spinner, disables both the button and its layout, dims the text,
 * and sends the request. Everything is re-enabled when VerifyBaseAct.handleMessage finishes the
 * countdown.
 */
package com.weldanex.drugmessagener.activity.base;

import android.graphics.Color;
import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.utils.StringUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

class SendVerifyClickListener implements View.OnClickListener {

    final VerifyBaseAct activity;

    SendVerifyClickListener(VerifyBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phoneNumber = activity.mPhone.getText().toString();
        if (StringUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            activity.showToast(R.string.getPhoneVerifyError);
        } else {
            ViewUtils.setVisibility(activity.mSendVerifyTimeRl, View.VISIBLE);
            activity.sendVerifyProgress.setVisibility(View.VISIBLE);
            activity.mSendVerifyRl.setEnabled(false);
            activity.sendVerifyButton.setEnabled(false);
            // The same blue that the countdown reset restores as 0xff3199f2, with alpha 0x66
            // instead of fully opaque.
            activity.sendVerifyButton.setTextColor(Color.parseColor("#663199f2"));
            activity.requestVerifyCode();
        }
    }
}
