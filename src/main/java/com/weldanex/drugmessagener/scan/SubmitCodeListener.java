/*
 * Passes the dialog's submit tap to CaptureActivity.submitCode, which accepts only a 13-character
 * code.
 */
package com.weldanex.drugmessagener.scan;

import android.view.View;

class SubmitCodeListener implements android.view.View.OnClickListener {
	final CaptureActivity activity;
	SubmitCodeListener(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitCode();
	}

}
