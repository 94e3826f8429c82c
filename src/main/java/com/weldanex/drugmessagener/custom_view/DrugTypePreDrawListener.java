/*
 * One-shot pre-draw hook: on the first draw pass it unregisters itself, skips that frame by
 * returning false, and starts a grid refresh 300 ms later.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.ViewTreeObserver;

class DrugTypePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final DrugTypeView typeView;

    DrugTypePreDrawListener(DrugTypeView typeView) {
        this.typeView = typeView;
    }

    @Override
    public boolean onPreDraw() {
        typeView.mInfoGridView.getViewTreeObserver().removeOnPreDrawListener(this);
        typeView.mInfoGridView.postDelayed(new DrugTypeDelayedRefreshRunnable(this), 300);
        return false;
    }
}
