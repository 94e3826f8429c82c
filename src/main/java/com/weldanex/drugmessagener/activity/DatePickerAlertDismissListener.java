/*
 * Closes the out-of-range age warning raised by the birthday picker when its button is pressed;
 * the stored owner is not read here.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

class DatePickerAlertDismissListener implements DialogInterface.OnClickListener {

    final BirthdayDatePickerListener owner;

    DatePickerAlertDismissListener(BirthdayDatePickerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
