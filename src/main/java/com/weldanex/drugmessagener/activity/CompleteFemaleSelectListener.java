/*
 * Marks female as the chosen sex by selecting its button and clearing the male one, and enables
 * optionText only when a birthday has already been accepted.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class CompleteFemaleSelectListener implements View.OnClickListener {
	final CompleteInfoAct completeActivity;

	CompleteFemaleSelectListener(CompleteInfoAct completeActivity) {
		this.completeActivity = completeActivity;
	}

	@Override
	public void onClick(View view) {
		completeActivity.hasSex = true;
		completeActivity.femaleButton.setSelected(true);
		completeActivity.maleButton.setSelected(false);
		if (completeActivity.hasBirthday)
			completeActivity.optionText.setEnabled(true);
	}
}
