package com.weldanex.drugmessagener.activity;

import android.view.View;

class CompleteMaleSelectListener implements View.OnClickListener {
	final CompleteInfoAct completeActivity;

	CompleteMaleSelectListener(CompleteInfoAct completeActivity) {
		this.completeActivity = completeActivity;
	}

	@Override
	public void onClick(View view) {
		// Picking a sex sets hasSex. optionText turns on only if hasBirthday, set by the birthday
		// picker, is already true.
		completeActivity.hasSex = true;
		completeActivity.maleButton.setSelected(true);
		completeActivity.femaleButton.setSelected(false);
		if (completeActivity.hasBirthday)
			completeActivity.optionText.setEnabled(true);
	}
}
