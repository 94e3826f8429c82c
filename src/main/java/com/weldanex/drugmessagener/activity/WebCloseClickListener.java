/*
 * Close button of the in-app browser: finishes the screen at once, whatever history the WebView
 * holds.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class WebCloseClickListener implements View.OnClickListener {
	final WebviewBrowserAct webActivity;

	WebCloseClickListener(WebviewBrowserAct webActivity) {
		this.webActivity = webActivity;
	}

	@Override
	public void onClick(View v) {

		webActivity.finish();
	}
}
