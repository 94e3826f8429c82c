/*
 * Receives the tag chosen in the picker dialog that DrugCommentTagClickListener opens, and writes
 * it back to the comment screen.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.AlarmsRepeatDialog;

class CommentTagSelectListener implements AlarmsRepeatDialog.onCycleDilogChangeListener {
	
	final DrugCommentTagClickListener owner;

	CommentTagSelectListener(DrugCommentTagClickListener owner){
		this.owner = owner;
	}

	@Override
	public void onCycleDataChange(String text, int index) {
		// Stored so the next time the picker opens it starts on this tag.
		this.owner.drugCommentActivity.refTagIndex = index;
		this.owner.drugCommentActivity.refTagText.setText(this.owner.drugCommentActivity.getString(R.string.consult_ref_tag, text));
	}
}
