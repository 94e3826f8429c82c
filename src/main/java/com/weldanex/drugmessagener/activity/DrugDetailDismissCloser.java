/*
 * Finishes the activity held by its DrugDetailLoadHandler host when the dialog it is registered on
 * is dismissed, so closing that dialog also leaves the screen.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

class DrugDetailDismissCloser implements DialogInterface.OnDismissListener {
    final DrugDetailLoadHandler host;

    DrugDetailDismissCloser(DrugDetailLoadHandler host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        host.activity.finish();
    }
}
