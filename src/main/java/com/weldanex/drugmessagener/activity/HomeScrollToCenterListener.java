/*
 * One-shot pre-draw hook on the scroll view itself. It unregisters before scrolling to half the
 * screen width, so later frames can draw. Returning false cancels the current frame.
 */
package com.weldanex.drugmessagener.activity;

import android.view.ViewTreeObserver;

import com.weldanex.drugmessagener.utils.CommonUtils;

class HomeScrollToCenterListener implements ViewTreeObserver.OnPreDrawListener {
    final HomeFragment fragment;

    HomeScrollToCenterListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public boolean onPreDraw() {
        fragment.scrollView.getViewTreeObserver().removeOnPreDrawListener(this);
        // 将scrollview定位到主界面
        fragment.scrollView.scrollTo(CommonUtils.getScreenWidth() / 2, 0);
        return false;
    }
}
