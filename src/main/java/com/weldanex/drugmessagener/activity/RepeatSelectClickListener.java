/*
 * Opens an AlarmsRepeatDialog over the drugremind_cycle_type string array with the current cycle
 * preselected, so cycle is an index into that array. The pick returns through
 * RepeatChangeListener.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.AlarmsRepeatDialog;

class RepeatSelectClickListener implements View.OnClickListener {
	final AddDrugRemindAct addActivity;

	RepeatSelectClickListener(AddDrugRemindAct addActivity) {
		this.addActivity = addActivity;
	}

	@Override
	public void onClick(View view) {
		String[] repeats = addActivity.getResources().getStringArray(
				R.array.drugremind_cycle_type);
		new AlarmsRepeatDialog(addActivity.getContext(), addActivity.cycle,
				repeats, new RepeatChangeListener(this)).show();
	}
}
