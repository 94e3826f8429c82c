/*
 * Opens the registration screen from the Mine fragment's context; unlike the login screen's
 * register link, it logs nothing.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class MineRegisterClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineRegisterClickListener(MineFragment mineFragment) {
        fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        // 注册界面
        RegisterAct.startActivity(fragment.getContext());
    }
}
