/*
 * Handles the reply to the sex and birthday update sent from the profile form. On result 0 it
 * shows a loading dialog with the modify-result message and calls tologin, leaving that dialog up.
 * Any other result shows a failure dialog that closes after a delay.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.ModifyInfoHandler;

class CompleteModifyResultHandler extends ModifyInfoHandler {
	final CompleteSubmitClickListener submitListener;

	CompleteModifyResultHandler(CompleteSubmitClickListener submitListener,
			int sex, String birthday, int userId) {
		super(sex, birthday, userId);
		this.submitListener = submitListener;
	}

	@Override
	public void onModifyResult(int result, ModifyInfoHandler.UserInfoResult data) {
		if (result == 0) {
			submitListener.completeActivity.showTipDialog(R.drawable.icon_loading,
					R.string.banding_phone_msg_modify_result);
			submitListener.completeActivity.tologin();
		} else {
			submitListener.completeActivity.showTipDialog(R.drawable.icon_failed,
					R.string.tipdialog_title_failed);
			submitListener.completeActivity.dismissTipDialogDelay();
		}
	}
}
