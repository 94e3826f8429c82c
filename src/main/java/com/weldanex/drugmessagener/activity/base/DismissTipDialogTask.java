/*
 * Runnable that dismissTipDialogDelay posts to the activity handler; it calls dismissTipDialog
 * once the delay expires.
 */
package com.weldanex.drugmessagener.activity.base;

class DismissTipDialogTask implements Runnable {

    final BaseActivity activity;

    DismissTipDialogTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissTipDialog();
    }
}
