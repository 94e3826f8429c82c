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
            // obj is shown through toString with the application context, and a null obj is
            // skipped; every other what goes to the fragment.
            case BaseFragment.toastWhat:
                if (msg.obj != null) {

                    String text = msg.obj.toString();
                    Toast.makeText(DMApplication.getContext(), text, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                result = fragment.handleMessage(msg);
                break;
        }
        return result;
    }
}
