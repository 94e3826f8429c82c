/*
 * Opens the registration screen from the login activity, then counts the tap in event group "6".
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class LoginRegisterClickListener implements View.OnClickListener {
    final LoginAct activity;

    LoginRegisterClickListener(LoginAct act){
        activity = act;
    }

    @Override
    public void onClick(View v) {
        RegisterAct.startActivity(activity.getContext());
        // 添加注册点击次数
        DMApplication.onEvent("6", "注册点击次数");
    }
}
