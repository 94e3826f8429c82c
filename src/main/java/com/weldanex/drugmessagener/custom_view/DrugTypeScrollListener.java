/*
 * Scroll listener for the drug type list that sends handler message 2004 through HandlerManager
 * each time the user starts a touch drag.
 */
package com.weldanex.drugmessagener.custom_view;

import android.widget.AbsListView;

import com.weldanex.drugmessagener.manager.HandlerManager;

class DrugTypeScrollListener implements AbsListView.OnScrollListener {
    final DrugTypeView typeView;

    DrugTypeScrollListener(DrugTypeView typeView) {
        this.typeView = typeView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fling and idle states send nothing, and onScroll ignores list positions.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            HandlerManager.getInstance().send(2004);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
    }
}
