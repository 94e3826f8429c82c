/*
 * Runs once before the next draw after banner data arrives. It unregisters itself and scrolls
 * scrollView horizontally to half the screen width; for example, a width of 1080 gives x = 540.
 */
package com.weldanex.drugmessagener.activity;

import android.view.ViewTreeObserver;

import com.weldanex.drugmessagener.utils.CommonUtils;

class HomeBannerPreDrawListener implements ViewTreeObserver.OnPreDrawListener{
    final HomeBannerDetailCallback callback;

    HomeBannerPreDrawListener(HomeBannerDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first keeps the scroll from repeating on every later draw.
        callback.activity.gridView.getViewTreeObserver().removeOnPreDrawListener(this);
        callback.activity.scrollView.scrollTo(CommonUtils.getScreenWidth() / 2, 0);
        // Returning false cancels this draw pass, so the first visible frame comes after the
        // scroll.
        return false;
    }
}
