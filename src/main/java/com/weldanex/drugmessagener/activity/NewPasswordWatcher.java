/*
 * Rechecks the new password's format on every text change and enables the submit button only when
 * both the new and the old password pass. OldPasswordWatcher sets the other flag the same way, so
 * the button reflects both fields whichever one changed last.
 */
package com.weldanex.drugmessagener.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.weldanex.drugmessagener.utils.StringUtils;

/**
 * 新密码输入框文本监听
 */
class NewPasswordWatcher implements TextWatcher {

    final ModifyPasswordAct act;

    NewPasswordWatcher(ModifyPasswordAct act) {
        this.act = act;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //检查密码格式
        act.newPasswordValid = StringUtils.checkPasswordFormat(s.toString());
        // Reads the old-password flag as last set by the other watcher; it starts at the
        // activity's initial value until that field is edited.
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
