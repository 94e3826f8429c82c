package com.weldanex.drugmessagener.activity;

import android.view.View;

class AboutUsClickListener implements android.view.View.OnClickListener {
	final AboutUsAct activity;

	AboutUsClickListener(AboutUsAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WebviewBrowserAct.startActivity(this.activity.getContext(), this.activity.websiteUrl);
	}
}
