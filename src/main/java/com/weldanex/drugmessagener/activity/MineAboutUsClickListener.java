/*
 * Opens the about screen from the mine fragment and reports a click-count event; no login check is
 * made first.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

/**
 * 关于我们的监听器
 */
class MineAboutUsClickListener implements View.OnClickListener {

    final MineFragment fragment;

    MineAboutUsClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AboutUsAct.startActivity(fragment.getContext());
        DMApplication.onEvent("8", "关于我们点击次数");
    }
}
