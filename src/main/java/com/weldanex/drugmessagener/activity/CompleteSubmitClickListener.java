/*
 * Sends the chosen sex, the birthday text and the user id with HttpManager.doGet, and shows a
 * loading dialog that CompleteModifyResultHandler later replaces.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.HttpManager;

class CompleteSubmitClickListener implements View.OnClickListener {
	final CompleteInfoAct completeActivity;

	CompleteSubmitClickListener(CompleteInfoAct completeActivity) {
		this.completeActivity = completeActivity;
	}

	@Override
	public void onClick(View view) {
		// Sex is 0 when the male button is selected and 1 otherwise, including when neither button
		// was picked.
		int userSex = completeActivity.maleButton.isSelected() ? 0 : 1;
		completeActivity.showTipDialog(R.drawable.icon_loading,
				R.string.tipdialog_title_loading);
		HttpManager.getInstance().doGet(
				new CompleteModifyResultHandler(this,
						userSex,completeActivity. birthdayText.getText().toString(),
						(completeActivity.userId)));
	}
}
