/*
 * Chrome client for the agreement screen that ignores load progress and keeps the default
 * behaviour for every other callback.
 */
package com.weldanex.drugmessagener.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AgreementChromeClient extends WebChromeClient {
	final AgreementAct agreementActivity;

	AgreementChromeClient(AgreementAct agreementActivity) {
		this.agreementActivity = agreementActivity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
	}

}
