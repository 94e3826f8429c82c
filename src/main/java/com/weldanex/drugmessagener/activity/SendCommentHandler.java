/*
 * Reports the comment send result through the originating click listener's activity. Result 0
 * closes the loading dialog, toasts success and finishes the screen. Any other value replaces the
 * dialog with an HTTP error, calls dismissTipDialogDelay and keeps the screen open so the user can
 * retry.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.SendDrugCommentHandler;

class SendCommentHandler extends SendDrugCommentHandler {
	
	final DrugCommentClickListener parentListener;
	
	SendCommentHandler(DrugCommentClickListener parentListener, int drugId,
			String tag, int score, String content) {
		super(drugId, tag, score, content);
		
		this.parentListener = parentListener;
	}

	@Override
	public void onSendCommentResult(int result) {
		if (result == 0) {
			this.parentListener.activity.dismissTipDialog();
			this.parentListener.activity.showToast(R.string.txt_send_comment_result_ok);
			this.parentListener.activity.finish();
		} else {
			this.parentListener.activity.showTipDialog(R.drawable.tip_dialog_err, R.string.dia_err_http_data);
			this.parentListener.activity.dismissTipDialogDelay();
		}
	}
}
