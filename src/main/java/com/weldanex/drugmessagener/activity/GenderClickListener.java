/*
 * Reports a click event, then opens the activity's gender picker with localized title and labels.
 * The same label strings go to GenderSelectedListener, so the chosen gender is displayed with the
 * text shown in the picker.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;

/**
 * 性别监听
 */
class GenderClickListener implements View.OnClickListener {

    final MineInfoSetAct act;

    GenderClickListener(MineInfoSetAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        DMApplication.onEvent("9", "性别修改点击次数");
        String title = act.getString(R.string.dialog_title);
        String male = act.getString(R.string.male);
        String female = act.getString(R.string.female);
        act.showGenderPicker(title, male, female, new GenderSelectedListener(this, male, female));
    }
}
