/*
 * Opens the login screen with only the Mine fragment's context, unlike the feedback path, which
 * also passes a target code.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class MineLoginClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineLoginClickListener(MineFragment mineFragment) {
        fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        // 登录界面
        LoginAct.startActivity(fragment.getContext());
    }
}
