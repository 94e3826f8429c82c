/*
 * Runnable posted by BaseActivity.showTipDialogDelay. It shows the dialog only if
 * tipDialogDelayPending is still set, meaning no dismissTipDialog ran during the delay. If the
 * activity paused meanwhile, it defers to onResume instead, and it clears the flag either way.
 */
package com.weldanex.drugmessagener.activity.base;

class DelayedTipDialogShower implements Runnable {

    final BaseActivity activity;

    DelayedTipDialogShower(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.tipDialogDelayPending) {
            synchronized (activity.tipDialogLock) {
                // The check is repeated under the lock because a dismiss may clear the flag
                // between the first read and acquiring the lock.
                if (activity.tipDialogDelayPending) {
                    if (!activity.isPause()) {
                        activity.tipDialog.show();
                    } else {
                        activity.tipDialogPendingShow = true;
                    }
                    activity.tipDialogDelayPending = false;
                }
            }
        }
    }
}
