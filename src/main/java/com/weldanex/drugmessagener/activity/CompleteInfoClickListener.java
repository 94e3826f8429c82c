/*
 * Opens the personal info screen from the mine fragment for a logged-in user, meaning a nonzero
 * id; with id 0 the click does nothing and no event is reported.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

/**
 * 完善个人信息监听器
 */
class CompleteInfoClickListener implements View.OnClickListener {

    final MineFragment fragment;

    CompleteInfoClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.masterInfo.getUserId() != 0) {
            MineInfoSetAct.startActivity(fragment.getContext());
            DMApplication.onEvent("8", "点击完善个人信息点击次数");
        }
    }
}
