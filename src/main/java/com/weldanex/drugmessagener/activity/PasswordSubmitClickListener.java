/*
 * Sends a password change request with the logged-in user's id and both passwords, after first
 * showing a submitting tip. The request goes through HttpManager, and ModifyPasswordResultHandler
 * shows the outcome.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.manager.MasterManager;

/**
 * 修改密码
 */
class PasswordSubmitClickListener implements View.OnClickListener {

    final ModifyPasswordAct act;

    PasswordSubmitClickListener(ModifyPasswordAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.showTipDialog(R.drawable.loading_icon, R.string.submitting);
        String id = String.valueOf(MasterManager.getInstance().getMasterInfo().getUserId());
        // Both inputs are trimmed before sending, while the watchers checked the untrimmed text,
        // so leading or trailing spaces are never sent.
        String oldPassword = act.oldPasswordInput.getText().toString().trim();
        String password = act.newPasswordInput.getText().toString().trim();
        HttpManager.getInstance().doGet(new ModifyPasswordResultHandler(this, id, oldPassword, password));
    }
}
