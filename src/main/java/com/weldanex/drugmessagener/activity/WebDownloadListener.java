package com.weldanex.drugmessagener.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class WebDownloadListener implements DownloadListener {
	final WebviewBrowserAct webActivity;

	WebDownloadListener(WebviewBrowserAct webActivity) {
		this.webActivity = webActivity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// The WebView does not download: the link is handed to whatever app views it.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		webActivity.startActivity(intent);
	}
}
