/*
 * Handles the server reply to a registration request; phone, password and the other fields go
 * unchanged to RegisterHandler. On success with user data, it moves to CompleteInfoAct and passes
 * the entered phone, the password and the new user id. A ret of -1 shows the server's msg as a
 * toast. Every other outcome shows the same warning tip, which closes itself after a delay.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.RegisterHandler;
import com.weldanex.drugmessagener.model.UserDataInfo;

class RegisterCallback extends RegisterHandler {
    final RegisterAct activity;

    /**
     * verifyCode, sceneFrom and incitation are passed unchanged to RegisterHandler.
     */
    RegisterCallback(RegisterAct activity, String phone, String password, String verifyCode, int sceneFrom, String incitation) {
        super(phone, password, verifyCode, sceneFrom, incitation);
        this.activity = activity;
    }

    @Override
    public void onRegister(int ret, UserDataInfo userDataInfo, String msg) {
        // The waiting dialog closes before any outcome is shown.
        this.activity.dismissTipDialog();
        if (ret == 0) {
            if (userDataInfo != null) {
                CompleteInfoAct.startActivity(this.activity.getContext(), this.activity.mPhoneTxt, this.activity.mPasswordTxt, userDataInfo.getUserId());
            } else {
                this.activity.showTipDialog(R.drawable.prompt_dialog_icon_warning, R.string.dang_qian_wang_luo_bky);
                this.activity.dismissTipDialogDelay();
            }
        } else if (ret == -1001) {
            this.activity.showTipDialog(R.drawable.prompt_dialog_icon_warning, R.string.dang_qian_wang_luo_bky);
            this.activity.dismissTipDialogDelay();
        } else if (ret == -1) {
            // Only ret -1 shows msg. The -1001 code, other codes and a null userDataInfo all share
            // one warning that closes itself.
            this.activity.showToast(msg);
        } else {
            this.activity.showTipDialog(R.drawable.prompt_dialog_icon_warning, R.string.dang_qian_wang_luo_bky);
            this.activity.dismissTipDialogDelay();
        }
    }
}
