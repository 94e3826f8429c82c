/*
 * Handles the server reply to a phone-binding request made with a number, a password and a
 * captcha. It clears the loading dialog first and then shows a result by code. On success, it puts
 * the new phone into the current master info, updates that record in TMasterinfo and sends message
 * 2009. Closing the success dialog then moves on through BandingDismissListener.
 */
package com.weldanex.drugmessagener.activity;

import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.BandingPhoneHandler;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.model.UserDataInfo;

class BandingPhoneResultHandler extends BandingPhoneHandler {
	final BandingPhoneAct bandingActivity;

	BandingPhoneResultHandler(BandingPhoneAct bandingActivity, String phoneNumber, String password,
			String captcha) {
		super(phoneNumber, password, captcha);
		this.bandingActivity = bandingActivity;
	}

	@Override
	public void onBandingPhoneResult(int result, UserDataInfo userData,
			String errMsg) {
		bandingActivity.dismissTipDialog();
		if (result == 0) {

			// Code 0 without user data counts as a failure and returns early after its own delayed
			// dismiss, so nothing is stored.
			if (userData == null) {
				bandingActivity.showTipDialog(R.drawable.icon_failed,
						R.string.tipdialog_title_failed);
				bandingActivity.dismissTipDialogDelay();
				return;
			}

			bandingActivity.showTipDialog(R.drawable.icon_right,
					R.string.banding_phone_msg_banding_wait).setOnDismissListener(new BandingDismissListener(this));
			MasterManager.getInstance().getMasterInfo()
					.setPhoneNumber(userData.getPhone());
			// A DbException is only printed, and the in-memory master info keeps the new phone.
			try {
				DBManager.getInstance().getDbutils("TMasterinfo").update(
						MasterManager.getInstance().getMasterInfo());
			} catch (DbException e) {
				e.printStackTrace();
			}
			HandlerManager.getInstance().send(2009);
		} else if (result == -1001) {
			bandingActivity.showTipDialog(R.drawable.icon_failed,
					R.string.tipdialog_title_failed);
		} else if (result == -1) {
			bandingActivity.showToast(errMsg);
		} else {
			bandingActivity.showTipDialog(R.drawable.icon_failed,
					R.string.tipdialog_title_failed);
		}
		bandingActivity.dismissTipDialogDelay();
	}
}
