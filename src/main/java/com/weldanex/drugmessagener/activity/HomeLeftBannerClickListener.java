/*
 * Handles taps on the fragment's left feature banner. Motion 0 opens its target in the web view
 * screen. Motion 1 opens the detail screen with the target parsed as an integer. Any other motion
 * returns before the tap is logged.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class HomeLeftBannerClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeLeftBannerClickListener(HomeFragment homeFragment){
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.leftBanner.getMotion() == 0) {  // 网页跳转
            WebviewBrowserAct.startActivity(fragment.getContext(), fragment.leftBanner.getTarget());
        }
        else if (fragment.leftBanner.getMotion() == 1) { // 应用内跳转
            HomeBannerDetailAct.startActivity(fragment.getContext(), Integer.valueOf(fragment.leftBanner.getTarget()));
        }
        else {
            return;
        }
        DMApplication.onEvent("1", "专题图1点击次数");
    }
}
