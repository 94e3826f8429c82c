package com.weldanex.drugmessagener.custom_view;

import android.view.View;

/**
 * autoFinish returning false stops the layout from finishing the activity after a close swipe.
 */
public interface  TouchCloseLayout$IOnTouchClose {
	View getView();
	boolean autoFinish();
}
