package com.weldanex.drugmessagener.activity.base;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.weldanex.drugmessagener.DMApplication;

class FragmentMessageCallback implements Handler.Callback {

    final BaseFragment fragment;

    FragmentMessageCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean result = true;
        switch (msg.what) {
            // Same value as BaseFragment's toastWhat. obj is shown through toString with the
            // application context, and a null obj is skipped; every other what goes to the
            // fragment.
            case -1000:
                if (msg.obj != null) {

                    String s = msg.obj.toString();
                    Toast.makeText(DMApplication.getContext(), s, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                result = fragment.handleMessage(msg);
                break;
        }
        return result;
    }
}
