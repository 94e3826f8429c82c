package com.weldanex.drugmessagener.activity;

import android.view.View;

class CompleteMaleSelectListener implements View.OnClickListener {
	final CompleteInfoAct completeActivity;

	CompleteMaleSelectListener(CompleteInfoAct completeActivity) {
		this.completeActivity = completeActivity;
	}

	@Override
	public void onClick(View view) {
		// Picking a sex sets hasBirthday. optionText turns on only if isMale, set by the birthday
		// picker, is already true.
		completeActivity.hasBirthday = true;
		completeActivity.maleButton.setSelected(true);
		completeActivity.femaleButton.setSelected(false);
		if (completeActivity.isMale)
			completeActivity.optionText.setEnabled(true);
	}
}
