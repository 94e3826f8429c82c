/*
 * Validates a drug comment and sends it as a GET through the shared HTTP manager. It shows a
 * loading dialog first, which SendCommentHandler later closes or replaces.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.HttpManager;

class DrugCommentClickListener implements View.OnClickListener {
	
	final DrugCommentAct activity;
	
	DrugCommentClickListener(DrugCommentAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The comment must have at least 10 characters after trimming surrounding whitespace.
		if(activity.commentEdit.getText().toString().trim().length() < 10){
			activity.showToast(R.string.tip_comment_err);
			return;
		}
		
		// A label still equal to drug_comment_tip formatted with an empty string means no tag has
		// been picked yet.
		if(activity.refTagText.getText().toString().equals(activity.getString(R.string.drug_comment_tip, ""))){
			activity.showToast(R.string.tip_select_please_ref_tag);
			return;
		}
		
		// The star rating is doubled and truncated to an int, so 3.5 stars is sent as 7.
		int rate =(int)(activity.ratingBar.getRating()*2);
		String comment = activity.commentEdit.getText().toString().trim();
		// A refTagIndex of -1 sends tag "0". Any other index picks that entry from the drug's
		// gongnengtags list.
		String tag = activity.refTagIndex != -1 ? activity.detailInfo.getGongnengtags().get(activity.refTagIndex) : "0";
		activity.showTipDialog(R.drawable.tip_dialog_loading, R.string.dia_getting_data);
		HttpManager.getInstance().doGet(new SendCommentHandler(this, activity.detailInfo.getId(), tag, rate, comment));
	}
}
