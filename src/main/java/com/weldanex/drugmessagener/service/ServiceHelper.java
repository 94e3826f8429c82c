/*
 * Process-wide singleton that starts DataService, binds to it through one BindConnection, and
 * reports whether a binder is held. startServices starts the service and then binds, and
 * BindConnection later fills binder under binderLock and invokes the stored callback. The binder,
 * lock, connection and callback fields are package-private so BindConnection can share them.
 */
package com.weldanex.drugmessagener.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.common.DBConstants;
import com.weldanex.drugmessagener.common.ShareDataKeys;

public class ServiceHelper implements DBConstants, ShareDataKeys {

    private static ServiceHelper instance;

    public static synchronized ServiceHelper getInstance() {
        if (ServiceHelper.instance == null) {
            ServiceHelper.instance = new ServiceHelper();
        }
        return ServiceHelper.instance;
    }

    private ServiceHelper() {
    }

    public void startServices() {
        startServices(null);
    }

    /**
     * With a binder already held the callback runs at once with true. Otherwise a non-null
     * callback replaces the stored one and a null callback keeps any earlier one, which
     * BindConnection runs on connect.
     */
    public void startServices(final IServiceBindComplete bindCompleteCallback) {
        if (binder != null) {
            if (bindCompleteCallback != null) {
                bindCompleteCallback.onComplete(true);
            }
        } else {
            final Context context = DMApplication.getContext();
            context.startService(new Intent(context, DataService.class));
            if (bindCompleteCallback != null) {
                this.bindCompleteCallback = bindCompleteCallback;
            }
            bindService();
        }
    }

    public void bindService() {
        final Context context = DMApplication.getContext();
        // No bind is requested while a binder is held, so calls after connecting do nothing.
        if (binder == null) {
            context.bindService(new Intent(context, DataService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public boolean isServiceStarted() {
        synchronized (binderLock) {
            return binder != null;
        }
    }

    IBinder binder;
    final Object binderLock = new Object();
    ServiceConnection connection = new BindConnection(this);
    IServiceBindComplete bindCompleteCallback;

    public interface IServiceBindComplete {

        void onComplete(boolean success);

    }
}
