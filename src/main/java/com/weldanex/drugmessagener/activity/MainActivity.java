/*
 * Main screen shell. onCreate drops an instance that was brought to the front, sets the layout and
 * registers for message 2013. If the services are already running, it posts the tab-host runnable
 * after one second. Otherwise it starts the services, and when message 2013 arrives handleMessage
 * posts the services-ready runnable after one second.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.service.ServiceHelper;

public class MainActivity extends BaseActivity {
    public static final String TAG = "MainActivity";

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override // com.weldanex.drugmessagener.activity.base.BaseActivity
    protected boolean touchCloseable() {
        return false;
    }

    @Override // com.weldanex.drugmessagener.activity.base.BaseActivity
    protected boolean checkService() {
        return false;
    }

    @Override // android.support.v4.app.FragmentActivity, com.weldanex.drugmessagener.activity.base.BaseActivity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes the activity at once, before
        // any layout or message registration.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        registerMessages(2013);
        if (ServiceHelper.getInstance().isServiceStarted()) {
            HandlerManager.getUiHandler().postDelayed(new MainActivityTabHostRunnable(this), 1000L);
        } else {
            ServiceHelper.getInstance().startServices();
        }
    }

    @Override // com.weldanex.drugmessagener.activity.base.BaseActivity
    protected boolean handleMessage(Message msg) {
        boolean result = true;
        switch (msg.what) {
            case 2013:
                HandlerManager.getUiHandler().postDelayed(new MainActivityServicesReadyRunnable(this), 1000L);
                break;
            default:
                // Any other message is left to the base class.
                result = super.handleMessage(msg);
                break;
        }
        return result;
    }
}
