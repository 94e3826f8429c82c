/*
 * Opens the about screen's websiteUrl in the in-app web browser when the view it is attached to is
 * tapped.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class AboutUsWebsiteClickListener implements android.view.View.OnClickListener {
	final AboutUsAct activity;

	AboutUsWebsiteClickListener(AboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WebviewBrowserAct.startActivity(this.activity.getContext(), this.activity.websiteUrl);
	}
}
