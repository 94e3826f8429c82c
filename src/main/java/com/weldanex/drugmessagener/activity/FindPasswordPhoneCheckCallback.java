/*
 * Stores the result of a phone lookup on FindPasswordAct. Code 0 saves the returned UserDataInfo
 * in userData, and any other code clears userData and shows a toast.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.CheckPhoneHandler;
import com.weldanex.drugmessagener.model.UserDataInfo;

class FindPasswordPhoneCheckCallback extends CheckPhoneHandler{
    final FindPasswordPhoneWatcher watcher;

    FindPasswordPhoneCheckCallback(FindPasswordPhoneWatcher watcher, String phoneNumber) {
        super(phoneNumber);
        this.watcher = watcher;
    }

    @Override
    public void onCheckPhoneResult(int resultCode, UserDataInfo userDataInfo) {
        if (resultCode != 0) {
            // Clearing userData discards a match left over from a number checked earlier.
            watcher.activity.userData = null;
            watcher.activity.showToast(R.string.register_registerd);
        } else {
            watcher.activity.userData = userDataInfo;
        }
    }
}
