/*
 * Sets bindPhoneState to 3, then passes it with the fragment context to CommonUtils.checkLogin,
 * and reports a click-count event for the reviews entry.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.utils.CommonUtils;

/**
 * 我的点评的监听器
 */
class MineReviewClickListener implements View.OnClickListener {

    final MineFragment fragment;

    MineReviewClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bindPhoneState = 3;
        CommonUtils.checkLogin(fragment.getContext(), fragment.bindPhoneState, true, null);
        DMApplication.onEvent("8", "我的点评点击次数");
    }
}
