/*
 * Takes the times chosen in AlarmsTimeDialog and writes both the array and its text to the
 * add-reminder screen.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.AlarmsTimeDialog;
import com.weldanex.drugmessagener.utils.StringUtils;

class TimeChangeListener implements AlarmsTimeDialog.onTimeDataChangeListener {
	final TimeSelectClickListener timeClickListener;

	TimeChangeListener(TimeSelectClickListener timeClickListener) {
		this.timeClickListener = timeClickListener;
	}

	@Override
	public void onTimeDataChange(int[] data, String text,
			String alarmsPagersText) {
		timeClickListener.addActivity.allTimes = data;
		// Empty text restores the drugremind_type_gap_day string, which the save listener treats
		// as no time chosen, even though allTimes has already been replaced.
		if (StringUtils.isEmpty(text))
			timeClickListener.addActivity.allTimeText
					.setText(R.string.drugremind_type_gap_day);
		else
			timeClickListener.addActivity.allTimeText.setText(text);
	}
}
