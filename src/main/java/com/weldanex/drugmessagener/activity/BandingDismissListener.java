/*
 * When the binding success dialog closes, finishes the binding screen and then calls
 * CommonUtils.startToActivity with that screen's type, its context and its detailInfo.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

import com.weldanex.drugmessagener.utils.CommonUtils;

class BandingDismissListener implements DialogInterface.OnDismissListener {
	final BandingPhoneResultHandler bandingListener;

	BandingDismissListener(BandingPhoneResultHandler bandingListener) {
		this.bandingListener = bandingListener;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		bandingListener.bandingActivity.finish();
		CommonUtils.startToActivity(bandingListener.bandingActivity. type, 
				bandingListener.bandingActivity.getContext(), bandingListener.bandingActivity.detailInfo);
	}
}
