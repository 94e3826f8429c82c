/*
 * Reports the consult send result through the submit listener's activity. Result 0 dismisses the
 * dialog, toasts success and finishes the screen. Any other value shows the HTTP error dialog,
 * calls dismissTipDialogDelay and leaves the screen open.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.SendDrugConsultHandler;

class SendConsultHandler extends SendDrugConsultHandler {
	final ConsultSubmitClickListener parent;

	SendConsultHandler(ConsultSubmitClickListener parent, String title, String content) {
		super(title, content);
		this.parent = parent;
	}

	@Override
	public void onSendConsultResult(int result) {
		if (result == 0) {
			this.parent.activity.dismissTipDialog();
			this.parent.activity.showToast(R.string.txt_send_consult_result_ok);
			this.parent.activity.finish();
		} else {
			this.parent.activity.showTipDialog(R.drawable.tip_dialog_err, R.string.dia_err_http_data);
			this.parent.activity.dismissTipDialogDelay();
		}
	}
}
