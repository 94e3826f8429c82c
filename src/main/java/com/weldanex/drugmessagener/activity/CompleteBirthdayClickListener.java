/*
 * Click handler for the complete-info screen; it ignores the tapped view and leaves all the work
 * to the activity.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class CompleteBirthdayClickListener implements View.OnClickListener {
	final CompleteInfoAct completeActivity;

	CompleteBirthdayClickListener(CompleteInfoAct completeActivity) {
		this.completeActivity = completeActivity;
	}

	@Override
	public void onClick(View view) {
		// Delegates to the activity's date picker.
		completeActivity.showDatePicker();
	}
}
