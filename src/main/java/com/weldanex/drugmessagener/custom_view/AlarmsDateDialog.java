/*
 * Builds a dialog of five wheels for year, month, day, hour and minute, each set from the current
 * time when the object is created. The year and month wheels each get a change listener that
 * rebuilds the day wheel's range for the selected month and year, so its length follows the
 * selection. A tap on the background layout dismisses the dialog. The confirm button goes to a
 * separate listener, which is given this dialog and the caller's callback. Static helpers pick a
 * wheel text size from screen width and convert timestamps and date strings to and from
 * year-month-day values.
 */
package com.weldanex.drugmessagener.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.widget.DateWheelView;
import com.weldanex.drugmessagener.custom_view.widget.NumericWheelAdapter;
import com.weldanex.drugmessagener.custom_view.widget.OnChangingListener;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 闹钟中日期设置dialog
 * 可以选择年、月、日、时、分
 */
public class AlarmsDateDialog implements View.OnClickListener {

    /**
     * Months with 31 days, held as 1-based month numbers in text so they can be matched against
     * String.valueOf(wheel index + 1).
     */
    String[] longMonths = new String[] { "1", "3", "5", "7", "8", "10",
            "12" };
    /**
     * Months with 30 days. Month 2 is in neither array, so it falls through to the leap-year test,
     * which gives 28 or 29.
     */
    String[] shortMonths = new String[] { "4", "6", "9", "11" };

    /**
     * Package-private, so other classes in this package can read these wheels.
     */
    final DateWheelView yearWheel;
    final DateWheelView monthWheel;
    final DateWheelView dayWheel;
    final DateWheelView hourWheel;
    final DateWheelView minuteWheel;

    private Context context;

    private Button confirmButton;

    private final Calendar calendar;
    final List<String> longMonthList;
    final List<String> shortMonthList;

    private Dialog dialog;
    private RelativeLayout backgroundLayout;

    /**
     * 年份改变监听器
     */
    class StartYearChangeListener implements OnChangingListener {

        private int startYear;

        public StartYearChangeListener(int startYear) {
            this.startYear = startYear;
        }

        public void onChanged(final DateWheelView wheel, int oldValue, int newValue) {
            // The year adapter starts at startYear, so index plus startYear is the year: with
            // startYear 2020, index 4 gives 2024.
            final int year = newValue + startYear;
            // Month comes from the month wheel's 0-based index, so index 1 becomes "2" (February).
            final String currentMonth = String.valueOf(monthWheel.getCurrentItem() + 1);
            if (longMonthList.contains(currentMonth)) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (shortMonthList.contains(currentMonth)) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                // Gregorian leap rule: 2024 and 2000 give 29 days, 1900 and 2023 give 28.
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            dayWheel.setLabel(context.getString(R.string.day));
        }
    }

    /**
     * 月份改变监听器
     */
    class MonthChangeListener implements OnChangingListener {
        private int startYear;

        public MonthChangeListener(int startYear) {
            this.startYear = startYear;
        }

        public void onChanged(final DateWheelView wheel, int oldValue, int newValue) {
            // Only the month is passed in, so the year is read from the year wheel; with startYear
            // 2020, index 0 is 2020.
            final int year = startYear + yearWheel.getCurrentItem();
            // newValue is the 0-based month index, so +1 turns it into the month number the lists
            // hold, e.g. index 10 becomes "11", a 30-day month.
            if (longMonthList.contains(String.valueOf(newValue + 1))) {
                // These adapters pass "%02d", so after a month change days show as 01 to 09, while
                // the constructor and year listener leave the format out.
                dayWheel.setAdapter(new NumericWheelAdapter(1, 31, "%02d"));
            } else if (shortMonthList.contains(String.valueOf(newValue + 1))) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 30, "%02d"));
            } else {
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 29, "%02d"));
                } else {
                    dayWheel.setAdapter(new NumericWheelAdapter(1, 28, "%02d"));
                }
            }
            dayWheel.setLabel(context.getString(R.string.day));
        }
    }


    /**
     * context must be an Activity, because it is cast for its window here and again in show(). The
     * current year should lie between startYear and endYear so that year - startYear is a valid
     * year index.
     */
    public AlarmsDateDialog(Context context, final int startYear, int endYear,
                            int[] args, final AlarmsTimeDialog.onTimeDataChangeListener listener) {
        this.context = context;
        dialog = new Dialog(context, R.style.date_dialog);
        dialog.setContentView(R.layout.dialog_date_yy_mm_dd);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // A snapshot of the time at construction. It seeds every wheel's first position.
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        longMonthList = Arrays.asList(longMonths);
        shortMonthList = Arrays.asList(shortMonths);
        backgroundLayout = (RelativeLayout) dialog
                .findViewById(R.id.date_dialog_root_rl);
        // A click on the root layout reaches onClick below, which dismisses the dialog.
        backgroundLayout.setOnClickListener(this);
        final Window window = ((Activity) context).getWindow();
        final WindowManager wm = window.getWindowManager();
        // 设定字体大小根据设备分辨率
        final int fontSize = AlarmsDateDialog.adjustFontSize(wm);
        confirmButton = (Button) dialog.findViewById(R.id.date_dialog_submit_date);
        // The confirm listener sends {year, month, day} 1-based with the text "Y年M月D日" and
        // rejects a date before today.
        confirmButton.setOnClickListener(new AlarmsDateConfirmListener(this, listener, startYear));
        yearWheel = (DateWheelView) dialog.findViewById(R.id.date_dialog_year);
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(startYear, endYear);
        yearWheel.setAdapter(yearAdapter);
        yearWheel.setCyclic(true);
        yearWheel.setLabel(context.getString(R.string.year));
        // Index is the offset from startYear: a current year of 2024 with startYear 2020 selects
        // index 4.
        yearWheel.setCurrentItem(year - startYear);
        monthWheel = (DateWheelView) dialog .findViewById(R.id.date_dialog_month);
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(1, 12);
        monthWheel.setAdapter(monthAdapter);
        monthWheel.setCyclic(true);
        monthWheel.setLabel(context.getString(R.string.month));
        // Calendar.MONTH is 0-based, which matches the month wheel, where index 0 shows 1.
        monthWheel.setCurrentItem(month);
        dayWheel = (DateWheelView) dialog.findViewById(R.id.date_dialog_day);
        dayWheel.setCyclic(true);
        // The first day range is built here because the listeners are attached only later; e.g.
        // month index 1 in 2023 gives 1 to 28.
        if (longMonthList.contains(String.valueOf(month + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (shortMonthList.contains(String.valueOf(month + 1))) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
        dayWheel.setLabel(context.getString(R.string.day));
        // Day 1 is index 0, and the day always fits the range set above because both come from the
        // same calendar date.
        dayWheel.setCurrentItem(day - 1);
        hourWheel = (DateWheelView) dialog.findViewById(R.id.date_dialog_hour);
        // Hours run 0 to 23, so the index equals HOUR_OF_DAY directly. Minutes work the same way
        // and are zero-padded, e.g. 5 shows as 05.
        hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        hourWheel.setCyclic(true);
        hourWheel.setCurrentItem(hour);
        minuteWheel = (DateWheelView) dialog .findViewById(R.id.date_dialog_min);
        minuteWheel.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
        minuteWheel.setCyclic(true);
        minuteWheel.setCurrentItem(minute);
        StartYearChangeListener startYearChangeListener = new StartYearChangeListener(
                startYear);
        MonthChangeListener monthChangeListener = new MonthChangeListener(
                startYear);

        // Attached after every initial position is set, so none of the setup above passes through
        // them.
        yearWheel.addChangingListener(startYearChangeListener);
        monthWheel.addChangingListener(monthChangeListener);

        // Every wheel gets the same size from adjustFontSize; e.g. a screen 720 pixels wide gives
        // 30.
        dayWheel.TEXT_SIZE = fontSize;
        hourWheel.TEXT_SIZE = fontSize;
        minuteWheel.TEXT_SIZE = fontSize;
        monthWheel.TEXT_SIZE = fontSize;
        yearWheel.TEXT_SIZE = fontSize;
    }

    public void show() {
        // Does nothing when the Activity is finishing, so no dialog is shown over an Activity that
        // is closing.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * hide keeps the Dialog for a later show(), while dismiss ends it.
     */
    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Only the width decides the size, through upper bounds 240, 320, 480 and 540. For example, a
     * width of 500 is past 480 and gets 26, and any width above 540 gets 30.
     */
    public static int adjustFontSize(WindowManager wm) {
        int screenWidth = wm.getDefaultDisplay().getWidth();
        int screenHeight = wm.getDefaultDisplay().getHeight();
        if (screenWidth <= 240) { //240X320 屏幕
            return 10;
        } else if (screenWidth <= 320) { //320X480 屏幕
            return 14;
        } else if (screenWidth <= 480) { //480X800 或 480X854 屏幕
            return 24;
        } else if (screenWidth <= 540) { //540X960 屏幕
            return 26;
        }
        return 30;
    }

    @Override
    public void onClick(View v) {
        // Only clicks from the background layout dismiss the dialog.
        if (v.getId() == R.id.date_dialog_root_rl) {
            dismiss();
        }
    }

    /**
     * 从日期字符串中取出年、月、日，解析失败时返回{0, 0, 0}
     */
    public static int[] getDate(String date) {
        // A null string, or one with fewer than eight digits, throws inside the try and falls
        // through to the zero array. With "2024-3-5" only six digits remain, so substring(6, 8)
        // throws.
        try {
            // Drops every non-digit, e.g. "2024-03-10 08:30" becomes "202403100830". The first
            // eight digits then give {2024, 3, 10}, and any further digits are ignored.
            date = date.replaceAll("[^\\d]", "");
            int[] ymd = new int[3];
            ymd[0] = Integer.valueOf(date.substring(0, 4));
            ymd[1] = Integer.valueOf(date.substring(4, 6));
            ymd[2] = Integer.valueOf(date.substring(6, 8));
            return ymd;
        } catch(Exception e) {
            e.printStackTrace();
        }

        int[] nullTime = new int[3];
        nullTime[0] = 0;
        nullTime[1] = 0;
        nullTime[2] = 0;

        return nullTime;
    }

    public static String getDateForTime(long time) {
        // Formats as yyyy-MM-dd in the default time zone, which getDate can read back into {year,
        // month, day}. A new formatter on each call means callers share no formatter state.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final Date date = new Date(time);
        return sdf.format(date);
    }

}
