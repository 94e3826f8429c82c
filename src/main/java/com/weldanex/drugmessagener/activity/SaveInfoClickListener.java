/*
 * Save button handler on the info screen; it submits the changes with submitInfo(false), whereas
 * the save dialog passes true.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

/**
 * 点击事件监听
 */
class SaveInfoClickListener implements View.OnClickListener {

    final MineInfoSetAct act;

    SaveInfoClickListener(MineInfoSetAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.submitInfo(false);
    }
}
