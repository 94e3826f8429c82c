/*
 * Starts TabHostAct from MainActivity's context when run; its body is the same as
 * MainActivityTabHostRunnable.
 */
package com.weldanex.drugmessagener.activity;

class MainActivityServicesReadyRunnable implements Runnable {
    final MainActivity activity;

    MainActivityServicesReadyRunnable(MainActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        TabHostAct.startActivity(activity.getContext());
    }
}
