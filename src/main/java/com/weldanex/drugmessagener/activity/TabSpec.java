/*
 * Every field is written once in a constructor and then read directly, because all of them are
 * package-visible; nothing here checks the ids or the class.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

/**
 * Holds one tab's resource ids, its target fragment and its optional click listeners.
 */
class TabSpec {
	final TabHostAct tabHost;

	public TabSpec(TabHostAct tabHost, int buttonRes, int titleRes, int iconRes, Class targetFragment,
			View.OnClickListener listener) {
		// This shorter form passes null for the long-click listener.
		this(tabHost, buttonRes, titleRes, iconRes, targetFragment, listener, null);
	}

	public TabSpec(TabHostAct tabHost, int buttonRes, int titleRes, int iconRes, Class targetFragment,
			View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {

		this.tabHost = tabHost;

		buttonId = buttonRes;
		titleId = titleRes;
		iconId = iconRes;
		fragmentClass = targetFragment;
		listener = clickListener;
		longListener = longClickListener;
	}

	int buttonId, titleId, iconId;
	/**
	 * The raw Class argument from the constructor is stored here as Class<?>.
	 */
	Class<?> fragmentClass;
	View.OnClickListener listener;
	View.OnLongClickListener longListener;
}
