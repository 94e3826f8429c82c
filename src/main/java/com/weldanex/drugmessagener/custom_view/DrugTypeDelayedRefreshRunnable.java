/*
 * Refreshes the DrugTypeView's grid when run, reaching the view through the
 * DrugTypePreDrawListener that posted it.
 */
package com.weldanex.drugmessagener.custom_view;

class DrugTypeDelayedRefreshRunnable implements Runnable {
    final DrugTypePreDrawListener preDrawListener;

    DrugTypeDelayedRefreshRunnable(DrugTypePreDrawListener preDrawListener) {
        this.preDrawListener = preDrawListener;
    }

    @Override
    public void run() {
        preDrawListener.typeView.mInfoGridView.setRefreshing();
    }
}
