/*
 * One-shot pre-draw hook on the category container after home content is rebuilt. It removes
 * itself, scrolls the scroll view to half the screen width, and returns false to skip that frame.
 */
package com.weldanex.drugmessagener.activity;

import android.view.ViewTreeObserver;

import com.weldanex.drugmessagener.utils.CommonUtils;

class HomeInfoPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final HomeInfoResponseHandler handler;

    HomeInfoPreDrawListener(HomeInfoResponseHandler infoHandler) {
        handler = infoHandler;
    }

    @Override
    public boolean onPreDraw() {
        handler.fragment.typeContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        handler.fragment.scrollView.scrollTo(CommonUtils.getScreenWidth() / 2, 0);
        return false;
    }
}
