/*
 * Opens whatever the current banner points to and counts the tap. The banner is found by the
 * pager's index, so the fragment's banners list must match the pager's pages in order and count.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.model.BannerInfo;

class HomeBannerClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeBannerClickListener(HomeFragment homeFragment){
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        BannerInfo bannerInfo = fragment.banners.get(fragment.bannerPager.getCurrentItem());
        // Motion 0 passes the target string to the web view screen. Motion 1 parses it with
        // Integer.valueOf, which throws NumberFormatException if it is not numeric. Any other
        // motion returns before logging.
        if (bannerInfo.getMotion() == 0) { //  网页跳转
            WebviewBrowserAct.startActivity(fragment.getContext(), bannerInfo.getTarget());
        } else if (bannerInfo.getMotion() == 1) { // 应用内跳转
            HomeBannerDetailAct.startActivity(fragment.getContext(), Integer.valueOf(bannerInfo.getTarget()));
        } else {
            return;
        }
        // 添加焦点图点击次数
        if(fragment.bannerPager.getCurrentItem()==0){
            // Only pages 0 and 1 are counted. Taps on later pages open their target but log
            // nothing.
            DMApplication.onEvent("1", "焦点图1点击次数");
        }
        else if(fragment.bannerPager.getCurrentItem()==1){
            DMApplication.onEvent("1", "焦点图2点击次数");
        }
    }
}
