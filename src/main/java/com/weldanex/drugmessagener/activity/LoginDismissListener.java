/*
 * Runs when the login success tip closes. It leaves the login screen, through closeWithOutTabHost
 * if closeOnFinish is set and otherwise by finishing the activity, then sends message 2002. Next
 * it sends 2006 if the current user has no phone number; otherwise it opens the activity's
 * loginType target and passes drugDetail.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

import com.weldanex.drugmessagener.manager.DMActivityManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.utils.CommonUtils;
import com.weldanex.drugmessagener.utils.StringUtils;

class LoginDismissListener implements DialogInterface.OnDismissListener {
    final LoginResponseHandler handler;

    LoginDismissListener(LoginResponseHandler loginHandler) {
        handler = loginHandler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (handler.activity.closeOnFinish) {
            DMActivityManager.getInstance().closeWithOutTabHost();
        } else {
            handler.activity.finish();
        }
        HandlerManager.getInstance().send(2002);
        if (StringUtils.isEmpty(MasterManager.getInstance().getMasterInfo().getPhoneNumber())) {
            HandlerManager.getInstance().send(2006);
        } else {
            CommonUtils.startToActivity(handler.activity.loginType, handler.activity.getContext(), handler.activity.drugDetail);
        }
    }
}
