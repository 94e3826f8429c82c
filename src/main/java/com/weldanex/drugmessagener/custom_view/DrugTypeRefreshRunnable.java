/*
 * Puts the DrugTypeView's grid into its refreshing state when run, so it can be posted onto a
 * handler.
 */
package com.weldanex.drugmessagener.custom_view;

class DrugTypeRefreshRunnable implements Runnable {
    final DrugTypeView typeView;

    DrugTypeRefreshRunnable(DrugTypeView typeView) {
        this.typeView = typeView;
    }

    @Override
    public void run() {
        typeView.mInfoGridView.setRefreshing();
    }
}
