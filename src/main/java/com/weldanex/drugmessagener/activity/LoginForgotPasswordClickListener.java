/*
 * Opens the password recovery screen from the login activity, then counts the tap in event group
 * "6".
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class LoginForgotPasswordClickListener implements View.OnClickListener {
    final LoginAct activity;

    LoginForgotPasswordClickListener(LoginAct act){
        activity = act;
    }
    @Override
    public void onClick(View v) {
        FindPasswordAct.startActivity(activity.getContext());
        // 添加忘记密码点击次数
        DMApplication.onEvent("6", "忘记密码点击次数");
    }
}
