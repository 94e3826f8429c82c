/*
 * WebView client of the in-app browser. Starting a page calls webviewOnPageStarted. Following a
 * link shows mLoading and the close button and hides the header buttons. Finishing a page sets the
 * header title, turns network images back on and passes the page markup to local_obj.getSource in
 * JavaScript.
 */
package com.weldanex.drugmessagener.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldanex.drugmessagener.utils.StringUtils;

class WebPageClient extends WebViewClient {
	final WebviewBrowserAct webActivity;

	WebPageClient(WebviewBrowserAct webActivity) {
		this.webActivity = webActivity;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {

// 获得当前网页的标题
		String htmlTitle=webActivity. extraHeaders.get( webActivity.mWebview.getUrl());
		// An empty mTitleName means the header shows the title that WebPageChromeClient cached for
		// the current URL.
		if (StringUtils.isEmpty( webActivity.mTitleName)) {
			webActivity. mHeaderHolder.title.setText(htmlTitle);
		} else {
			webActivity. mHeaderHolder.title.setText(webActivity.mTitleName);
		}

		webActivity. mWebview.getSettings().setBlockNetworkImage(false);

// 获得当前页面html
		 view.loadUrl ("javascript:window.local_obj.getSource(document.getElementsByTagName('html')[0].innerHTML);");
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		webActivity. mLoading.setVisibility(View.VISIBLE);
		webActivity. mHeaderHolder.closeBtn.setVisibility(View.VISIBLE);
		webActivity. hideHeaderButtons();
		// Returning false lets the WebView load the URL itself.
		return false;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		if (webActivity.mIsLoadSecondURL && failingUrl != null &&  !failingUrl.equals("")) {
			String oldStr = failingUrl.substring(0, failingUrl.length() - 1);
			// retry once with a ".cn" suffix
			view.loadUrl(oldStr + ".cn");
			webActivity. mIsLoadSecondURL = false;
			super.onReceivedError(view, errorCode, description, oldStr);
		}

	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		webActivity. webviewOnPageStarted();
		super.onPageStarted(view, url, favicon);
	}
}
