/*
 * Finishes the bar-code detail activity, reached through the parent callback, once the tip shown
 * for ret -1 is dismissed.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

class ScanDetailNotFoundDismissListener implements DialogInterface.OnDismissListener {
    final ScanBarCodeDetailCallback parent;

    ScanDetailNotFoundDismissListener(ScanBarCodeDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.parent.activity.finish();
    }
}
