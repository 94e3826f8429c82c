/*
 * Checks each phone edit with CountryRulesUtils.checkAllRule; an empty result marks the number
 * invalid, clears mIsPhone and disables submit. This rule governs submit, while
 * SendVerifyClickListener applies its own length check before requesting a code.
 */
package com.weldanex.drugmessagener.activity.base;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldanex.drugmessagener.utils.CountryRulesUtils;
import com.weldanex.drugmessagener.utils.StringUtils;

class PhoneTextWatcher implements TextWatcher {

    final VerifyBaseAct activity;

    PhoneTextWatcher(VerifyBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isEmpty(CountryRulesUtils.checkAllRule(s.toString()))) {
            activity.mSubmit.setEnabled(false);
            activity.mIsPhone = false;
        } else {
            activity.mIsPhone = true;
            // Submit is enabled only when the other two flags are set and the agreement box is
            // checked; otherwise its state is left as it is.
            if (activity.mIsPassword && activity.mIsVerify
                    && activity.mAgreeBox.isChecked()) {
                activity.mSubmit.setEnabled(true);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
