/*
 * Runs on each timer tick for the banner carousel. It reads the pager's current page and posts the
 * page turn to the fragment's handler, because a Timer runs its tasks on a background thread.
 */
package com.weldanex.drugmessagener.activity;

import java.util.TimerTask;

class HomeBannerAutoScrollTask extends TimerTask {
    final HomeFragment fragment;

    HomeBannerAutoScrollTask(HomeFragment homeFragment){
        fragment = homeFragment;
    }

    @Override
    public void run() {
        if (fragment.bannerPager != null) {
            int currentIndex = fragment.bannerPager.getCurrentItem();
            // 通过Handler执行翻页
            fragment.getHandler().post(new HomeBannerAutoScrollRunnable(this, currentIndex));
        }
    }
}
