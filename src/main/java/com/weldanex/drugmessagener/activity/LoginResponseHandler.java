/*
 * Handles the login result for LoginAct; the constructor passes the phone and password to the
 * LoginHandler base. On code 0 with user data, it builds a MasterInfo from the returned fields and
 * makes it the current user. It also stores the user id as the last login and saves the record to
 * the TMasterinfo table. Every path shows a tip and then calls dismissTipDialogDelay.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.LoginHandler;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.MasterInfo;
import com.weldanex.drugmessagener.model.UserDataInfo;

class LoginResponseHandler extends LoginHandler {
    final LoginAct activity;

    LoginResponseHandler(LoginAct act, String phone, String passWord) {
        super(phone, passWord);
        activity = act;
    }

    @Override
    public void onLogin(int code, UserDataInfo userDataInfo) {
        if (code == 0) { // 登录成功
            if (userDataInfo == null) {
                activity.showTipDialog(R.drawable.smile, R.string.TIP_DATA_EMPTY);
                activity.dismissTipDialogDelay();
            } else {
                // 登录成功之后跳转
                activity.showTipDialog(R.drawable.happy, R.string.TIP_LOGIN_SUCCESS_SETTING).setOnDismissListener(new LoginDismissListener(this));
                //当前主人信息
                MasterInfo masterInfo = new MasterInfo();
                masterInfo.setUserId(userDataInfo.getUserId());
                masterInfo.setPhoneNumber(userDataInfo.getPhone());
                masterInfo.setUserName(userDataInfo.getUserName());
                masterInfo.setSex(userDataInfo.getSex());
                masterInfo.setBrithDay(userDataInfo.getBirthday());
                masterInfo.setVerify(userDataInfo.getVerify());
                MasterManager.getInstance().setMasterInfo(masterInfo);
                ShareDataManager.getInstance().getSystemData().setData("SDKEY_LAST_LOGIN_USER_ID", userDataInfo.getUserId());
                DBManager.getInstance().saveInfo("TMasterinfo", masterInfo);
                activity.dismissTipDialogDelay();
            }
        } else if (code == -1001) {
            activity.showTipDialog(R.drawable.smile, R.string.TIP_DATA_EMPTY);
            activity.dismissTipDialogDelay();
        } else if (code == -1) {
            activity.showTipDialog(R.drawable.confuse, R.string.LOGIN_FAILED);
            activity.dismissTipDialogDelay();
        } else {
            activity.showTipDialog(R.drawable.smile, R.string.TIP_DATA_EMPTY);
            activity.dismissTipDialogDelay();
        }
    }
}
