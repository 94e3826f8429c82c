package com.weldanex.drugmessagener.custom_view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * @description
 *     日历的选择控件
 * @ 添加对选择的限制 不能选择超过当前日期的日期
 */

public class DatePickerDialogEx extends DatePickerDialog {

	/**
	 * Defaults to true, so nothing is clamped until allowOverToday(false) is called.
	 */
	private boolean overTodayAllowed = true;

	/**
	 * Today's date at construction. The month is 0-based like Calendar.MONTH and DatePicker.
	 */
	private int maxYear;
	private int maxMonth;
	private int maxDay;

	public DatePickerDialogEx(Context context, int theme,
			OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
		super(context, theme, callBack, year, monthOfYear, dayOfMonth);
		initMaxDate();
	}

	public DatePickerDialogEx(Context context, OnDateSetListener callBack,
			int year, int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		initMaxDate();
	}

	/**
	 * A date after today is clamped field by field, e.g. with today 2024-03-10, picking 2025-05-20
	 * becomes 2024-03-10. view.init re-applies the date and this listener.
	 */
	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		if (!overTodayAllowed) {
			if (year > maxYear) {
				year = maxYear;
			}
			if (year == maxYear && month > maxMonth) {
				month = maxMonth;
			}
			if (year == maxYear && month == maxMonth && day > maxDay) {
				day = maxDay;
			}
			view.init(year, month, day, this);
		} else {
			super.onDateChanged(view, year, month, day);
		}
	}

	/**
	 * Set whether user can select over today date
	 *@param overTodayAllow the user over today date is been aloowed
	 */
	public void allowOverToday(boolean overTodayAllow) {
		overTodayAllowed = overTodayAllow;
	}

	private void initMaxDate() {
		final Calendar c = Calendar.getInstance();
		maxYear = c.get(Calendar.YEAR);
		maxMonth = c.get(Calendar.MONTH);
		maxDay = c.get(Calendar.DATE);
	}
}
