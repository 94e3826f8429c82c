package com.weldanex.drugmessagener.custom_view;

/**
 * Returning false for a down event passes the whole gesture to children.
 */
public interface  TouchCloseLayout$IInTouchFrame{
	boolean isInTouchFrame(int action, int x, int y);
}
