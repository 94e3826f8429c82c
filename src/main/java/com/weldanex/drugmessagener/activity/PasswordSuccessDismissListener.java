/*
 * Closes the password-change screen once the success tip is dismissed, reaching the activity
 * through the result handler and its click listener.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

class PasswordSuccessDismissListener implements DialogInterface.OnDismissListener {

    final ModifyPasswordResultHandler owner;

    PasswordSuccessDismissListener(ModifyPasswordResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.act.finish();
    }
}
