/*
 * Positive button of the logout confirmation; it reaches the info screen through the owning click
 * listener and calls its logout.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

class LogoutConfirmListener implements DialogInterface.OnClickListener {

    final LogoutClickListener owner;

    LogoutConfirmListener(LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.act.logout();
    }
}
