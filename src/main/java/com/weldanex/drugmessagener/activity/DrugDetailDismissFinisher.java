/*
 * Ends the activity held by its DrugDetailLoadHandler host once the dialog it listens to is
 * dismissed. It behaves the same as DrugDetailDismissCloser.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

class DrugDetailDismissFinisher implements DialogInterface.OnDismissListener {
    final DrugDetailLoadHandler host;

    DrugDetailDismissFinisher(DrugDetailLoadHandler host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        host.activity.finish();
    }
}
