/*
 * Handles a login started from the tab host. On code 0 it copies the returned user into a new
 * MasterInfo and makes that the current master. It keeps the user id under
 * SDKEY_LAST_LOGIN_USER_ID in system shared data, saves the record to TMasterinfo and sends
 * message 2002. Any other code does nothing and shows no dialog.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.http.httpHandler.LoginHandler;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.MasterInfo;
import com.weldanex.drugmessagener.model.UserDataInfo;

class TabLoginHandler extends LoginHandler {
	TabLoginHandler(TabHostAct tabHost, String account, String password) {
		super(account, password);
		this.tabHost = tabHost;
	}

	final TabHostAct tabHost;

	@Override
	public void onLogin(int code, UserDataInfo user) {
		if (code == 0) {
			// user must be non-null when code is 0, since every field is copied from it.
			MasterInfo masterInfo = new MasterInfo();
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
		}
	}
}
