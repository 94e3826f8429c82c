/*
 * Rechecks the old password's format on every text change and enables the submit button only when
 * both the old and the new password pass. NewPasswordWatcher sets the other flag the same way, so
 * the button follows whichever field changed last.
 */
package com.weldanex.drugmessagener.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldanex.drugmessagener.utils.StringUtils;

/**
 * 旧密码输入框文本监听
 */
class OldPasswordWatcher implements TextWatcher {

    final ModifyPasswordAct act;

    OldPasswordWatcher(ModifyPasswordAct act) {
        this.act = act;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //检查密码格式
        act.oldPasswordValid = StringUtils.checkPasswordFormat(s.toString());
        // Reads the new-password flag as last set by the other watcher; until that field is
        // edited, it holds the activity's initial value.
        if (act.newPasswordValid && act.oldPasswordValid) {
            act.submitButton.setEnabled(true);
        } else {
            act.submitButton.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
