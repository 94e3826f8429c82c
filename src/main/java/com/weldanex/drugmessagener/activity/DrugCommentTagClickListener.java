package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.custom_view.AlarmsRepeatDialog;

class DrugCommentTagClickListener implements View.OnClickListener {
	final DrugCommentAct drugCommentActivity;

	DrugCommentTagClickListener(DrugCommentAct drugCommentActivity) {
		this.drugCommentActivity = drugCommentActivity;
	}

	@Override
	public void onClick(View v) {

		// Copies refTags into an array of exactly its size. The selection starts at refTagIndex,
		// and the result returns through CommentTagSelectListener.
		String[] tags = new String[drugCommentActivity.refTags.size()];
		drugCommentActivity.refTags.toArray(tags);

		new AlarmsRepeatDialog(drugCommentActivity.getContext(),
				drugCommentActivity.refTagIndex, tags,
				new CommentTagSelectListener(this)).show();
	}
}
