package com.weldanex.drugmessagener.custom_view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * Entry of the activity list. getTag is called with equals, so it should not return null.
 */
public interface  TouchCloseLayout$ITouchCloseGetView {
	TouchCloseLayout getTouchCloseLayout();
	Activity getActivity();
	String getTag();
	View getContainer();
	ImageView getTouchHelpImage();
}
