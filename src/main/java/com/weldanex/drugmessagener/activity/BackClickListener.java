/*
 * Handles the info screen's back button: it closes at once when neither birthday nor gender has an
 * unsaved change, and otherwise asks for confirmation first.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

/**
 * 返回按钮监听
 */
class BackClickListener implements View.OnClickListener {

    final MineInfoSetAct act;

    BackClickListener(MineInfoSetAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        if (!act.birthdayChanged && !act.genderChanged) {
            act.finish();
        } else {
            act.showExitConfirm();
        }
    }
}
