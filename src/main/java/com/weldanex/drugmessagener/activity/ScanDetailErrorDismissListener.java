/*
 * Finishes the bar-code detail activity, reached through the parent callback, when the tip shown
 * for a failure code other than -1 is dismissed.
 */
package com.weldanex.drugmessagener.activity;

import android.content.DialogInterface;

class ScanDetailErrorDismissListener implements DialogInterface.OnDismissListener {
    final ScanBarCodeDetailCallback parent;

    ScanDetailErrorDismissListener(ScanBarCodeDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.parent.activity.finish();
    }
}
