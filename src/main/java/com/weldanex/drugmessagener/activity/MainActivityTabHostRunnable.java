/*
 * Starts TabHostAct from MainActivity's context when run; its body is the same as
 * MainActivityServicesReadyRunnable.
 */
package com.weldanex.drugmessagener.activity;

class MainActivityTabHostRunnable implements Runnable {
    final MainActivity activity;

    MainActivityTabHostRunnable(MainActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        TabHostAct.startActivity(activity.getContext());
    }
}
