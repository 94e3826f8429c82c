/*
 * Stores the cycle index and text picked in AlarmsRepeatDialog on the add-reminder screen; that
 * index is the cycle the save listener writes to the record.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.custom_view.AlarmsRepeatDialog;

class RepeatChangeListener implements AlarmsRepeatDialog.onCycleDilogChangeListener {
	final RepeatSelectClickListener repeatClickListener;

	RepeatChangeListener(RepeatSelectClickListener repeatClickListener) {
		this.repeatClickListener = repeatClickListener;
	}

	@Override
	public void onCycleDataChange(String text, int index) {
		repeatClickListener.addActivity.cycle = index;
		repeatClickListener.addActivity.cycleText.setText(text);
	}
}
