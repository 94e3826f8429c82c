package com.weldanex.drugmessagener.scan.decoding;

import android.app.Activity;
import android.os.Looper;

/**
 * Finishes the activity, on its main thread, when the inactivity time is up.
 */
final class InactivityFinisher implements Runnable {

	private final Activity activity;

	InactivityFinisher(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			activity.finish();
		} else {
			activity.runOnUiThread(this);
		}
	}
}
