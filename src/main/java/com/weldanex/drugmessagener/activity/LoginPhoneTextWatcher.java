package com.weldanex.drugmessagener.activity;

import android.text.Editable;
import android.text.TextWatcher;

class LoginPhoneTextWatcher implements TextWatcher {
    final LoginAct activity;

    LoginPhoneTextWatcher(LoginAct act){
        activity = act;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty phone sets phoneEntered. The button is enabled only if the password watcher
        // has also set passwordValid, which means at least 6 characters.
        if (s.toString().length() > 0) {
            activity.phoneEntered = true;
            if (activity.passwordValid) {
                activity.loginButton.setEnabled(true);
            } else {
                activity.loginButton.setEnabled(false);
            }
        } else {
            activity.phoneEntered = false;
            activity.loginButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
