/*
 * Checks each password edit with CommonUtils.checkPasswordFormat and stores the result in
 * mIsPassword. A valid password enables submit only when the phone and verify-code flags are set
 * and the agreement box is checked. An invalid one disables submit at once.
 */
package com.weldanex.drugmessagener.activity.base;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldanex.drugmessagener.utils.CommonUtils;

class PasswordTextWatcher implements TextWatcher {

    final VerifyBaseAct activity;

    PasswordTextWatcher(VerifyBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged acts; the before and after callbacks are empty.
        if (CommonUtils.checkPasswordFormat(s.toString())) {
            activity.mIsPassword = true;
            if (activity.mIsPhone && activity.mIsVerify
                    && activity.mAgreeBox.isChecked()) {
                activity.mSubmit.setEnabled(true);
            }
        } else {
            activity.mSubmit.setEnabled(false);
            activity.mIsPassword = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
