/*
 * Sets the Mine fragment's bindPhoneState to 2 and passes it to the login check with true, where
 * the home listeners pass false. Then it logs the tap in group "8".
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.utils.CommonUtils;

class MineConsultClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineConsultClickListener(MineFragment mineFragment) {
        fragment = mineFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.bindPhoneState = 2;
        CommonUtils.checkLogin(fragment.getContext(), fragment.bindPhoneState, true, null);
        DMApplication.onEvent("8", "我的咨询点击次数");
    }
}
