/*
 * Chrome client of the in-app browser that drives mLoading and the header title. Each progress
 * event sets the loading title, and at 100 it hides mLoading and refreshes the navigation and
 * close buttons. Received titles are shortened, shown, and cached by URL in extraHeaders, where
 * WebPageClient reads them when a page finishes.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.utils.LogUtils;

class WebPageChromeClient extends WebChromeClient {
	final WebviewBrowserAct webActivity;

	WebPageChromeClient(WebviewBrowserAct webActivity) {
		this.webActivity = webActivity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		webActivity.setTitle(webActivity.getString(R.string.htwebview_loading));

		if (newProgress >= 100) {
// 页面加载完毕
			webActivity. mLoading.setVisibility(View.GONE);
			webActivity.updateNavButtons();
			webActivity. showCloseButtonIfBack();

		}

	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// Titles of 8 or more characters keep their first 8 plus "...", so "ABCDEFGHIJ" becomes
		// "ABCDEFGH..." and an exactly 8-character title also gains the dots.
		if (title.length() >= 8) {
			title = title.substring(0, 8) + "...";
		}
		webActivity.extraHeaders.put( webActivity.mWebview.getUrl(), title);

		webActivity. mHeaderHolder.title.setText(title);
		webActivity. setTitle(title);
		super.onReceivedTitle(view, title);
	}
	
	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		LogUtils.d("WebviewBrowserAct",consoleMessage.message()+" line:"+consoleMessage.lineNumber());
		return super.onConsoleMessage(consoleMessage);
	}

}
