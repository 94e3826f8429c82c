package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.AlarmsRepeatDialog;

class RepeatCycleListener implements AlarmsRepeatDialog.onCycleDilogChangeListener {
	
	final ConsultListResponse owner;

	RepeatCycleListener(ConsultListResponse owner){
		this.owner = owner;
	}

	@Override
	public void onCycleDataChange(String obj, int index) {
		this.owner.activity.refTagIndex = index;
		this.owner.activity.refTagText.setText(this.owner.activity.getString(R.string.consult_ref_tag, obj));
	}
}
