/*
 * Dismisses the error dialog that BirthdaySetListener shows when a picked birthday gives an age
 * outside 12 to 90.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

class AgeErrorDialogListener implements DialogInterface.OnClickListener {
	final BirthdaySetListener birthdayListener;

	AgeErrorDialogListener(BirthdaySetListener birthdayListener) {
		this.birthdayListener = birthdayListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		dialog.dismiss();

	}
}
