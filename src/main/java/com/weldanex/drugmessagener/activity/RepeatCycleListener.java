package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.AlarmsRepeatDialog;

class RepeatCycleListener implements AlarmsRepeatDialog.onCycleDilogChangeListener {
	
	final DrugCommentRepeatClickListener owner;

	RepeatCycleListener(DrugCommentRepeatClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onCycleDataChange(String text, int index) {
		this.owner.drugCommentActivity.refTagIndex = index;
		this.owner.drugCommentActivity.refTagText.setText(this.owner.drugCommentActivity.getString(R.string.consult_ref_tag, text));
	}
}
