/*
 * Copies the password and phone text into mPasswordTxt and mPhoneTxt before calling onSubmit, so a
 * later tologin sends these snapshots. The verify-code text is not copied.
 */
package com.weldanex.drugmessagener.activity.base;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final VerifyBaseAct activity;

    SubmitClickListener(VerifyBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mPasswordTxt = activity.mPassword.getText().toString();
        activity.mPhoneTxt = activity.mPhone.getText().toString();
        activity.onSubmit();
    }
}
