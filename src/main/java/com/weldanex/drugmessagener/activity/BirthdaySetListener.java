/*
 * Checks a birthday picked in the profile form and accepts it only when DateUtils.getAge gives 12
 * to 90 inclusive. Accepting sets hasBirthday, shows the date and enables optionText if a sex is
 * already chosen; any other age opens an error dialog.
 */
package com.weldanex.drugmessagener.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.utils.DateUtils;

import java.util.Locale;

class BirthdaySetListener implements DatePickerDialog.OnDateSetListener {
	final CompleteInfoAct completeActivity;
	boolean firstSelection;

	BirthdaySetListener(CompleteInfoAct completeActivity) {
		this.completeActivity = completeActivity;
		firstSelection = true;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// DatePicker months start at 0, so 5 March 1990 arrives as month 2 and is written
		// 1990-03-05, which getAge then receives as 19900305.
		String date = String.format(Locale.getDefault(), "%04d-%02d-%02d",
				year, month + 1, day);
		int age = DateUtils.getAge(Integer.valueOf(date.replaceAll("[^\\d]",
				"")));
		// Only the first pick is handled, and the flag clears even when the age is rejected.
		if (firstSelection) {
			firstSelection = false;
			if (age >= 12 && age <= 90) {
				completeActivity.hasBirthday = true;
				if (completeActivity.hasSex)
					completeActivity.optionText.setEnabled(true);
				completeActivity.birthdayText.setText(date);
			} else {
				final AlertDialog dialog = new AlertDialog.Builder(
						completeActivity.getContext())
						.setTitle(R.string.complete_title)
						.setMessage(R.string.complete_errormsg)
						.setPositiveButton(R.string.complete_okbtn,
								new AgeErrorDialogListener(this)).create();
				dialog.show();
			}
		}
	}
}
