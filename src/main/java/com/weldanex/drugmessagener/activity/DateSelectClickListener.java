/*
 * Opens an AlarmsDateDialog with the bounds 2000 and 2100, preset with the screen's current
 * dayTimes, and sends the choice to DateChangeListener.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.custom_view.AlarmsDateDialog;

class DateSelectClickListener implements View.OnClickListener {
	final AddDrugRemindAct addActivity;

	DateSelectClickListener(AddDrugRemindAct addActivity) {
		this.addActivity = addActivity;
	}

	@Override
	public void onClick(View view) {
		new AlarmsDateDialog(addActivity.getContext(), 2000, 2100,
				addActivity.dayTimes, new DateChangeListener(this)).show();
	}
}
