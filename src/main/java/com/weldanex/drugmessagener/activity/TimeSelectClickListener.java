/*
 * Opens an AlarmsTimeDialog preset with the screen's current allTimes; the chosen times come back
 * through TimeChangeListener.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.custom_view.AlarmsTimeDialog;

class TimeSelectClickListener implements View.OnClickListener {
	final AddDrugRemindAct addActivity;

	TimeSelectClickListener(AddDrugRemindAct addActivity) {
		this.addActivity = addActivity;
	}

	@Override
	public void onClick(View view) {
		new AlarmsTimeDialog(addActivity.getContext(), addActivity.allTimes,
				new TimeChangeListener(this)).show();
	}
}
