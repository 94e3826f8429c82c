package com.weldanex.drugmessagener.activity;

class MainActivityTabHostRunnable2 implements Runnable {
    final MainActivity activity;

    MainActivityTabHostRunnable2(MainActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        // Does the same as MainActivityTabHostRunnable and only starts the tab host.
        TabHostAct.startActivity(activity.getContext());
    }
}
