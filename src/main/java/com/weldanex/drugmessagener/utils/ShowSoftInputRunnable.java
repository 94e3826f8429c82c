/*
 * Posted by CommonUtils.showSoftInput to run after its delay; it focuses the field, then asks the
 * input method to show the keyboard for it.
 */
package com.weldanex.drugmessagener.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ShowSoftInputRunnable implements Runnable {
	final Context context;
	final EditText editText;

	ShowSoftInputRunnable(Context context, EditText editText) {
		this.context = context;
		this.editText = editText;
	}

	@Override
	public void run() {
		// Focus comes first because showSoftInput acts on the view that has focus.
		editText.requestFocus();
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
	}
}
