/*
 * Back button of the in-app browser: when the WebView has history it steps back and hides the
 * header buttons, otherwise it finishes the screen.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {
	final WebviewBrowserAct webActivity;

	WebBackClickListener(WebviewBrowserAct webActivity) {
		this.webActivity = webActivity;
	}

	@Override
	public void onClick(View v) {

		if (webActivity. mWebview.canGoBack()) {

			// 如果webview可以返回，就调用webview的goBack方法
			webActivity.mWebview.goBack();
			webActivity.hideHeaderButtons();
		}

		else {
			webActivity.finish();
		}

	}
}
