/*
 * Rebuilds the date dialog's day wheel when the year wheel changes. February gets 29 days in leap
 * years and 28 otherwise. Long and short months get 31 or 30 days, based on the month wheel's
 * current position.
 */
package com.weldanex.drugmessagener.custom_view;

import com.weldanex.drugmessagener.custom_view.widget.DateWheelView;
import com.weldanex.drugmessagener.custom_view.widget.NumericWheelAdapter;
import com.weldanex.drugmessagener.custom_view.widget.OnWheelChangedListener;

class StartYearChangeListener implements OnWheelChangedListener
{
    final AlarmsDateDialog dialog;
    final int startYear;
    StartYearChangeListener(AlarmsDateDialog dialog, int startYear)
    {
        this.dialog = dialog;
        this.startYear = startYear;
    }

    public void onChanged(DateWheelView wheel, int oldValue,
                          int newValue) {
        // The year wheel position is an offset from startYear; e.g. position 3 with startYear 2014
        // is 2017.
        int year_num = newValue + startYear;
        // 判断大小月及是否闰年,用来确定"日"的数据
        if (dialog.longMonthList.contains(String.valueOf(dialog.monthWheel.getCurrentItem() + 1)))
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        else if (dialog.shortMonthList.contains(String.valueOf(dialog.monthWheel.getCurrentItem() + 1)))
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        else {
            // E.g. 2016 and 2000 are leap years with 29 days, while 2100 is not.
            if ((year_num % 4 == 0 && year_num % 100 != 0) || (year_num % 400 == 0))
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            else
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
        }

    }
}
