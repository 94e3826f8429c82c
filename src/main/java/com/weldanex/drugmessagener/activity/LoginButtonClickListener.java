/*
 * Forwards each tap on the login button to LoginAct.doLogin and keeps no state of its own.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class LoginButtonClickListener implements View.OnClickListener {
    final LoginAct activity;

    LoginButtonClickListener(LoginAct act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.doLogin();
    }
}
