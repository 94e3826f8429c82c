/*
 * Cancel button of the logout confirmation. It does nothing itself, and the dialog closes because
 * AlertDialog buttons dismiss it on press.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {

    final LogoutClickListener owner;

    LogoutCancelListener(LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
