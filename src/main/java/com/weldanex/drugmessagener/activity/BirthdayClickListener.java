/*
 * Opens the birthday picker through the activity, then reports a click-count event for birthday
 * edits.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

/**
 * 生日监听
 */
class BirthdayClickListener implements View.OnClickListener {

    final MineInfoSetAct act;

    BirthdayClickListener(MineInfoSetAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.onBirthdayClick();
        DMApplication.onEvent("9", "生日修改点击次数");
    }
}
