/*
 * Tracks whether the verify-code field is non-empty in mIsVerify; no length or format is checked.
 * Clearing the field disables submit. Any non-empty text enables submit only when the phone and
 * password flags are set and the agreement box is checked.
 */
package com.weldanex.drugmessagener.activity.base;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldanex.drugmessagener.utils.StringUtils;

class VerifyCodeTextWatcher implements TextWatcher {

    final VerifyBaseAct activity;

    VerifyCodeTextWatcher(VerifyBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged acts; the before and after callbacks are empty.
        if (StringUtils.isEmpty(s.toString())) {
            activity.mSubmit.setEnabled(false);
            activity.mIsVerify = false;
        } else {
            activity.mIsVerify = true;
            if (activity.mIsPassword && activity.mIsPhone
                    && activity.mAgreeBox.isChecked()) {
                activity.mSubmit.setEnabled(true);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
