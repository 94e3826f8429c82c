/*
 * Switches the tab host to this listener's tab index and then passes the click to the optional
 * inner listener. Clicks that ExtendOnClickListener reports as hited are ignored, and the double
 * and long click flags are not read.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.listeners.ExtendOnClickListener;

class TabClickListener extends ExtendOnClickListener {
	final TabHostAct tabHost;

	public TabClickListener(TabHostAct tabHost, int index, View.OnClickListener listener) {

		this.tabHost = tabHost;
		tabIndex = index;
		mOnClickListener = listener;
	}

	private int tabIndex;
	private View.OnClickListener mOnClickListener;

	@Override
	public void onClick(boolean dbClicked, boolean longClicked, boolean hited,
			View view) {
		if (!hited) {
			tabHost.setCurrentTab(tabIndex);
			if (mOnClickListener != null)
				mOnClickListener.onClick(view);
		}
	}
}
