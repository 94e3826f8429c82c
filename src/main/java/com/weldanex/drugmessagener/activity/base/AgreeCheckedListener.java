/*
 * Re-evaluates the submit button of a VerifyBaseAct whenever the agreement box changes. Submit is
 * enabled only when the box is checked and the phone, password and verify-code flags set by the
 * three text watchers are all true; unchecking always disables it.
 */
package com.weldanex.drugmessagener.activity.base;

import android.widget.CompoundButton;

class AgreeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final VerifyBaseAct activity;

    AgreeCheckedListener(VerifyBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && activity.mIsPassword && activity.mIsPhone
                && activity.mIsVerify) {
            activity.mSubmit.setEnabled(true);
        } else {
            activity.mSubmit.setEnabled(false);
        }
    }
}
