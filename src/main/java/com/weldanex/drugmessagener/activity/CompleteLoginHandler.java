/*
 * On code 0, shows a success dialog and copies the returned user into a new MasterInfo. It makes
 * that the current master, keeps the user id under SDKEY_LAST_LOGIN_USER_ID in system shared data
 * and saves it to TMasterinfo. It then sends message 2002 and calls closeWithOutTabHost. Any other
 * code shows a failure dialog, and both dialogs close after a delay.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.LoginHandler;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.DMActivityManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.MasterInfo;
import com.weldanex.drugmessagener.model.UserDataInfo;

class CompleteLoginHandler extends LoginHandler {
	final CompleteInfoAct completeActivity;

	CompleteLoginHandler(CompleteInfoAct completeActivity, String account, String password) {
		super(account, password);
		this.completeActivity = completeActivity;
	}

	@Override
	public void onLogin(int code, UserDataInfo user) {
		if (code == 0) {
			completeActivity.showTipDialog(R.drawable.icon_right,
					R.string.tipdialog_title_success);
			completeActivity.dismissTipDialogDelay();
			MasterInfo masterInfo = new MasterInfo();
			// user must be non-null when code is 0, since every field is copied from it.
			masterInfo.setUserId(user.getUserId());
			masterInfo.setPhoneNumber(user.getPhone());
			masterInfo.setUserName(user.getUserName());
			masterInfo.setSex(user.getSex());
			masterInfo.setBrithDay(user.getBirthday());
			masterInfo.setVerify(user.getVerify());
			MasterManager.getInstance().setMasterInfo(masterInfo);
			ShareDataManager
					.getInstance()
					.getSystemData()
					.setData(
							"SDKEY_LAST_LOGIN_USER_ID",
							user.getUserId());
			DBManager.getInstance().saveInfo("TMasterinfo", masterInfo);
			HandlerManager.getInstance().send(2002);
			// This call comes last, after the master info is stored and the message is sent.
			DMActivityManager.getInstance().closeWithOutTabHost();
		} else {
			completeActivity.showTipDialog(R.drawable.icon_failed,
					R.string.tipdialog_title_failed);
			completeActivity.dismissTipDialogDelay();
		}

	}

}
