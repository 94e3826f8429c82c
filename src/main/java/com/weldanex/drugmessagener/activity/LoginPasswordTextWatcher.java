package com.weldanex.drugmessagener.activity;

import android.text.Editable;
import android.text.TextWatcher;

class LoginPasswordTextWatcher implements TextWatcher {
    final LoginAct activity;

    LoginPasswordTextWatcher(LoginAct act){
        activity = act;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Six characters is the minimum. passwordValid records it, and the button turns on only if
        // the phone field has already set phoneEntered.
        if (s.toString().length() >= 6) {
            activity.passwordValid = true;
            if (activity.phoneEntered) {
                activity.loginButton.setEnabled(true);
            } else {
                activity.loginButton.setEnabled(false);
            }
        } else {
            activity.passwordValid = false;
            activity.loginButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
