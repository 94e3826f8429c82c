/*
 * One-shot pre-draw hook added after the brand grid is refilled. It unregisters itself so it runs
 * once, then scrolls the scroll view to half the screen width. Returning false cancels that frame.
 */
package com.weldanex.drugmessagener.activity;

import android.view.ViewTreeObserver;

import com.weldanex.drugmessagener.utils.CommonUtils;

class HomeBrandListPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final HomeBrandListHandler handler;

    HomeBrandListPreDrawListener(HomeBrandListHandler brandListHandler) {
        handler = brandListHandler;
    }

    @Override
    public boolean onPreDraw() {
        handler.fragment.brandGrid.getViewTreeObserver().removeOnPreDrawListener(this);
        handler.fragment.scrollView.scrollTo(CommonUtils.getScreenWidth() / 2, 0);
        return false;
    }
}
