/*
 * Forwards every message from a BaseActivity handler to that activity's handleMessage. It always
 * returns false, so the activity's result is ignored and the Handler's own handleMessage still
 * runs afterwards.
 */
package com.weldanex.drugmessagener.activity.base;

import android.os.Handler;
import android.os.Message;

class ActivityMessageCallback implements Handler.Callback {

    final BaseActivity activity;

    ActivityMessageCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.handleMessage(msg);
        return false;
    }
}
