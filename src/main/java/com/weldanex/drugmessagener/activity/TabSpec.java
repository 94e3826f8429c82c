package com.weldanex.drugmessagener.activity;

import android.view.View;

/**
 * Holds one tab's resource ids, its target activity and its optional click listeners.
 */
class TabSpec {
	final TabHostAct tabHost;

	public TabSpec(TabHostAct tabHost, int name, int icon, int layout, Class targetActivity,
			View.OnClickListener listener) {
		// This short form leaves longListener null.
		this(tabHost, name, icon, layout, targetActivity, listener, null);
	}

	public TabSpec(TabHostAct tabHost, int name, int icon, int layout, Class targetActivity,
			View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {

		this.tabHost = tabHost;

		titleId = name;
		imageId = icon;
		viewId = layout;
		activityCls = targetActivity;
		listener = clickListener;
		longListener = longClickListener;
	}

	int titleId, imageId, viewId;
	Class<?> activityCls;
	View.OnClickListener listener;
	View.OnLongClickListener longListener;
}
