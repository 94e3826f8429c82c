/*
 * Watches the phone field on FindPasswordAct. Whenever the text is exactly 11 characters, it sets
 * mIsPhone and starts a lookup with FindPasswordPhoneCheckCallback; any other length clears
 * mIsPhone.
 */
package com.weldanex.drugmessagener.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.utils.StringUtils;

class FindPasswordPhoneWatcher implements TextWatcher {
    final FindPasswordAct activity;

    FindPasswordPhoneWatcher(FindPasswordAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only length is checked, not content. Each change that leaves 11 characters, such as
        // replacing one digit, sends a new request.
        if (!StringUtils.isEmpty(s.toString()) && s.length() == 11) {
            activity.mIsPhone = true;
            HttpManager.getInstance().doGet(new FindPasswordPhoneCheckCallback(this, s.toString()));
        } else {
            activity.mIsPhone = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
