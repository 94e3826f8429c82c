/*
 * Receives the day times chosen in the dialog opened by DateSelectClickListener. It replaces
 * dayTimes on the add-reminder screen with that array and shows its text; the save listener stores
 * dayTimes.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.custom_view.AlarmsTimeDialog;

class DateChangeListener implements AlarmsTimeDialog.onTimeDataChangeListener {
	final DateSelectClickListener dateClickListener;

	DateChangeListener(DateSelectClickListener dateClickListener) {
		this.dateClickListener = dateClickListener;
	}

	@Override
	public void onTimeDataChange(int[] data, String text,
			String alarmsPagersText) {
		dateClickListener.addActivity.dayTimes = data;
		dateClickListener.addActivity.dayTimeText.setText(text);
	}
}
