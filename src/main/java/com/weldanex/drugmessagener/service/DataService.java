package com.weldanex.drugmessagener.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the screens bind to (ServiceHelper); it does no work. A bound binder is the sign
 * that the app was started from the launcher.
 */
public class DataService extends Service {

    private final IBinder binder = new DataIBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
