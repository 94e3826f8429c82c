/*
 * Checks the date picked on an AlarmsDateDialog's wheels against today and rejects earlier dates
 * with a toast. Otherwise it reports the date to the listener as numbers and as text, then hides
 * the dialog.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;
import android.widget.Toast;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;

class AlarmsDateConfirmListener implements View.OnClickListener {
	final int offset;
	final AlarmsDateDialog dialog;
	final AlarmsTimeDialog.onTimeDataChangeListener listener;

	AlarmsDateConfirmListener(AlarmsDateDialog dialog, AlarmsTimeDialog.onTimeDataChangeListener listener, int offset) {
		this.dialog= dialog;
		this.listener= listener;
		this.offset= offset;
	}

	@Override
	public void onClick(View v) {
		if(listener!=null){
			int month;
			int day;
			// The year wheel holds an index, and the year is that index plus offset.
			int year = dialog.yearWheel.getCurrentItem();
			month = dialog.monthWheel.getCurrentItem();
			day = dialog.dayWheel.getCurrentItem();
			// current is read as the year, the one-based month and the day of today.
			int[] current= AlarmsDateDialog.getDate(AlarmsDateDialog.getDateForTime(System.currentTimeMillis()));
			// Returning here skips hide(), so the dialog stays open for another pick.
			if ((year+offset) < current[0]){
				Toast.makeText(DMApplication.getContext(), R.string.alarms_date_error, Toast.LENGTH_SHORT).show();
				return;
			}else if((year+offset) == current[0]){
				if ((month+1) < current[1]){
					Toast.makeText(DMApplication.getContext(), R.string.alarms_date_error, Toast.LENGTH_SHORT).show();
					return;
				}else if ((month+1) == current[1] && (day+1) < current[2]) {
						Toast.makeText(DMApplication.getContext(), R.string.alarms_date_error, Toast.LENGTH_SHORT).show();
						return;
				}
			}
			int[] array= new int[]{year+offset, month+1, day+1};//因为月份和日期的数据是从0开始的，所以＋1
			String dateText = (year+offset) + "年" + (month+1) + "月" + (day+1) + "日";
			listener.onTimeDataChange(array, dateText, "");
		}
		// Runs even when the listener is null, so the dialog closes without reporting anything.
		dialog.hide();
	}
}
