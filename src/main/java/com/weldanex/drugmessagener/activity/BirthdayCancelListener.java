/*
 * Undoes an unsaved birthday pick when the date dialog is cancelled by restoring the original text
 * and clearing birthdayChanged.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * 取消选取监听
 */
class BirthdayCancelListener implements DialogInterface.OnCancelListener {

    final MineInfoSetAct act;

    BirthdayCancelListener(MineInfoSetAct act) {
        this.act = act;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (act.birthdayChanged) {
            act.birthdayText.setText(act.originalBirthdayText);
            act.birthdayChanged = false;
            // The save button stays visible only while a gender change is still pending, the same
            // rule the gender and date listeners apply.
            if (act.genderChanged) {
                act.header.rightButton.setVisibility(View.VISIBLE);
            } else {
                act.header.rightButton.setVisibility(View.GONE);
            }
        }
    }
}
