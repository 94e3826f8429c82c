/*
 * Receives bind events for the service started by ServiceHelper and keeps that helper's binder
 * field in step with them, writing it only under the helper's binderLock. On connect it may
 * restore the signed-in user from the local database, then runs the helper's stored completion
 * callback and posts message 2013 through HandlerManager. On disconnect it unbinds the helper's
 * connection and clears the binder.
 */
package com.weldanex.drugmessagener.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.model.MasterInfo;
import com.weldanex.drugmessagener.utils.StringUtils;

class BindConnection implements ServiceConnection {

    final ServiceHelper helper;

    BindConnection(ServiceHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        DMApplication.getContext().unbindService(helper.connection);
        synchronized (helper.binderLock) {
            helper.binder = null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (helper.binderLock) {
            // Set first, so isServiceStarted already reports true when the callback and message
            // below run.
            helper.binder = service;
        }
        final int lastLoginUserId = ShareDataManager.getInstance().getSystemData().
                getInt("SDKEY_LAST_LOGIN_USER_ID", 0);
        // Restores only when a last user id was saved (0 means none) and the in-memory master info
        // has an empty verify value; a missing row leaves the current master info unchanged.
        if (lastLoginUserId != 0 && StringUtils.isEmpty(MasterManager.getInstance().getMasterInfo().getVerify())) {
            try {
                final DbUtils dbUtils = DBManager.getInstance().getDbutils("TMasterinfo");
                final MasterInfo user = dbUtils.findById(MasterInfo.class, lastLoginUserId);
                if (user != null) {
                    MasterManager.getInstance().setMasterInfo(user);
                }
            } catch (final DbException e) {
                e.printStackTrace();
            }
        }
        if (helper.bindCompleteCallback != null) {
            helper.bindCompleteCallback.onComplete(true);
        }
        HandlerManager.getInstance().send(2013);
    }
}
