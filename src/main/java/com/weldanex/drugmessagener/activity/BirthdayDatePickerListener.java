/*
 * Receives the date chosen in the birthday picker and formats it. It then shows the derived age or
 * an age warning, and sets birthdayChanged and the save button by comparing the date with the
 * stored birthday. isFirstSelection makes that display and flag work run once per listener
 * instance.
 */
package com.weldanex.drugmessagener.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.utils.DateUtils;

import java.util.Locale;

/**
 * 选取日期监听
 */
class BirthdayDatePickerListener implements DatePickerDialog.OnDateSetListener {

    final MineInfoSetAct act;
    /**
     * Starts true and is cleared by the first new date; after that, later dates still update
     * act.birthday but skip the age display and the change flag.
     */
    boolean isFirstSelection;

    BirthdayDatePickerListener(MineInfoSetAct act) {
        this.act = act;
        isFirstSelection = true;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based, hence the +1: year 1990, month 4, day 5 becomes
        // "1990-05-05", which after non-digits are stripped reaches getAge as 19900505.
        String date = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
        // A date equal to the current act.birthday is ignored entirely.
        if (!act.birthday.equals(date)) {
            act.birthday = date;
            //确定年龄
            int age = DateUtils.getAge(Integer.valueOf(date.replaceAll("[^\\d]", "")));
            if(isFirstSelection){
                isFirstSelection = false;
                // Ages 12 to 90 inclusive replace the birthday text; outside that range a warning
                // dialog appears and the text is left as it was.
                if (age >= 12 && age <= 90) {
                    act.birthdayText.setText(String.valueOf(age));
                } else {
                    new AlertDialog.Builder(act.getContext())
                            .setTitle(R.string.safe_tip)
                            .setMessage(R.string.age_tip)
                            .setPositiveButton(R.string.wo_zhi_dao_le, new DatePickerAlertDismissListener(this))
                            .create().show();
                }
                // Compares with the saved birthday, not the previous pick, so choosing the
                // original date again clears the flag, and the button then depends only on a
                // pending gender change.
                if (!act.birthday.equals(act.masterInfo.getBrithDay())) {
                    act.birthdayChanged = true;
                    act.header.rightButton.setVisibility(View.VISIBLE);
                } else {
                    act.birthdayChanged = false;
                    if (act.genderChanged) {
                        act.header.rightButton.setVisibility(View.VISIBLE);
                    } else {
                        act.header.rightButton.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
