/*
 * Opens CaptureActivity's dialog for typing a barcode when the header's extra button is tapped.
 */
package com.weldanex.drugmessagener.scan;

import android.view.View;

class ManualInputListener
		implements
			android.view.View.OnClickListener {
	final CaptureActivity activity;
	ManualInputListener(CaptureActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.showManualInputDialog();
	}
}
