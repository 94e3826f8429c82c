/*
 * Keeps the date dialog's day wheel in step with its month wheel. Whenever the month changes, the
 * day adapter is rebuilt with a range ending at 31, 30, 29 or 28. The end depends on the dialog's
 * long- and short-month lists and, for other months, on whether the selected year is a leap year.
 */
package com.weldanex.drugmessagener.custom_view;

import com.weldanex.drugmessagener.custom_view.widget.DateWheelView;
import com.weldanex.drugmessagener.custom_view.widget.NumericWheelAdapter;
import com.weldanex.drugmessagener.custom_view.widget.OnWheelChangedListener;

class MonthChangeListener implements OnWheelChangedListener
{
    final AlarmsDateDialog dialog;
    final int startYear;
    MonthChangeListener(AlarmsDateDialog dialog, int startYear)
    {
        this.dialog = dialog;
        this.startYear = startYear;
    }

    public void onChanged(DateWheelView wheel, int oldValue,
                          int newValue) {
        // Wheel positions are zero-based, so position 1 is month 2 and is looked up in the lists
        // as the string "2".
        int month_num = newValue + 1;
        // 判断大小月及是否闰年,用来确定"日"的数据
        if (dialog.longMonthList.contains(String.valueOf(month_num)))
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        else if (dialog.shortMonthList.contains(String.valueOf(month_num)))
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        else {
            // Leap rule on the real year (year wheel position plus startYear): e.g. 2000 and 2016
            // give 29 days, 1900 gives 28.
            if (((dialog.yearWheel.getCurrentItem() + startYear) % 4 == 0 && (dialog.yearWheel.getCurrentItem() + startYear) % 100 != 0)
                    || (dialog.yearWheel.getCurrentItem() + startYear) % 400 == 0)
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            else
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
        }

    }
}
