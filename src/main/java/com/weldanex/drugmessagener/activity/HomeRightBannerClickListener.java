/*
 * Handles taps on the fragment's right feature banner with the same motion rules as the left one.
 * Motion 0 opens the web view and motion 1 opens the detail screen. Integer.valueOf throws
 * NumberFormatException if a motion-1 target is not numeric.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class HomeRightBannerClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeRightBannerClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.rightBanner.getMotion() == 0) {
            // 网页跳转
            WebviewBrowserAct.startActivity(fragment.getContext(), fragment.rightBanner.getTarget());
        } else if (fragment.rightBanner.getMotion() == 1) {
            // 应用内跳转
            HomeBannerDetailAct.startActivity(fragment.getContext(), Integer.valueOf(fragment.rightBanner.getTarget()));
        } else {
            return;
        }
        DMApplication.onEvent("1", "专题图2点击次数");
    }
}
