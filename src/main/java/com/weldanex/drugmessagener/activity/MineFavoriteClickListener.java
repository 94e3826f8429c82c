/*
 * Sets the Mine fragment's bindPhoneState to 4 and passes that field to the shared login check
 * with true. Then it logs the tap in group "8".
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.utils.CommonUtils;

class MineFavoriteClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineFavoriteClickListener(MineFragment mineFragment) {
        fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bindPhoneState = 4;
        CommonUtils.checkLogin(fragment.getContext(), fragment.bindPhoneState, true, null);
        DMApplication.onEvent("8", "我的收藏点击次数");
    }
}
