/*
 * Finishes FeedBackAct, reached through the callback's listener, once the success tip set up by
 * FeedBackSendCallback is dismissed. The screen closes only after that confirmation.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

class FeedBackDismissFinisher implements DialogInterface.OnDismissListener {
    final FeedBackSendCallback callback;

    FeedBackDismissFinisher(FeedBackSendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.listener.activity.finish();
    }
}
