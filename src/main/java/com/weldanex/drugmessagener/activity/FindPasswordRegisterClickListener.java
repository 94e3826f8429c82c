/*
 * Opens RegisterAct from the find-password screen and records a DMApplication event under category
 * "7". FindPasswordAct is not finished.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class FindPasswordRegisterClickListener implements View.OnClickListener{
    final FindPasswordAct activity;

    FindPasswordRegisterClickListener(FindPasswordAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RegisterAct.startActivity(activity.getContext());
        DMApplication.onEvent("7", "手机号重新注册点击次数");
    }
}
