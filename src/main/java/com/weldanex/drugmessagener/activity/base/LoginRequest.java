/*
 * Completes a login started from a verify screen. It reads the reply code, shows a tip, and on
 * success saves the user record in three places before notifying listeners and closing screens.
 */
package com.weldanex.drugmessagener.activity.base;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.LoginHandler;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.DMActivityManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.MasterInfo;
import com.weldanex.drugmessagener.model.UserDataInfo;

/**
 * Logs in with the phone and password just used on a verify screen (after a password reset). On
 * success it keeps the master record as the other login handlers do and closes the screens above
 * the tab host.
 */
class LoginRequest extends LoginHandler {
    final VerifyBaseAct activity;

    /**
     * The phone and password go to LoginHandler; the reply arrives in onLogin.
     */
    LoginRequest(VerifyBaseAct activity, String phone, String password) {
        super(phone, password);
        this.activity = activity;
    }

    @Override
    public void onLogin(int code, UserDataInfo user) {
        if (code == 0) {
            activity.showTipDialog(R.drawable.icon_right, R.string.tipdialog_title_success);
            // The success tip closes itself after a delay while the steps below go on.
            activity.dismissTipDialogDelay();
            // Built from the reply's user, which must be non-null when code is 0, or the getters
            // below throw.
            MasterInfo masterInfo = new MasterInfo();
            masterInfo.setUserId(user.getUserId());
            masterInfo.setPhoneNumber(user.getPhone());
            masterInfo.setUserName(user.getUserName());
            masterInfo.setSex(user.getSex());
            masterInfo.setBrithDay(user.getBirthday());
            masterInfo.setVerify(user.getVerify());
            // Kept in memory for the session, the id saved as the last logged-in user, and the
            // full record written to the TMasterinfo table.
            MasterManager.getInstance().setMasterInfo(masterInfo);
            ShareDataManager.getInstance().getSystemData().setData("SDKEY_LAST_LOGIN_USER_ID", user.getUserId());
            DBManager.getInstance().saveInfo("TMasterinfo", masterInfo);
            // Message 2002 is sent only after the new master record is set and saved, so receivers
            // can read it.
            HandlerManager.getInstance().send(2002);
            DMActivityManager.getInstance().closeWithOutTabHost();
        } else {
            // Every non-zero code gets the same failure tip, with no detail about the cause.
            activity.showTipDialog(R.drawable.icon_failed, R.string.tipdialog_title_failed);
            activity.dismissTipDialogDelay();
        }
    }
}
