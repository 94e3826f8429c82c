/*
 * Moves the banner pager one page forward and wraps from the last page to the first.
 */
package com.weldanex.drugmessagener.activity;

class HomeBannerAutoScrollRunnable implements Runnable {
    final HomeBannerAutoScrollTask task;
    final int position;

    HomeBannerAutoScrollRunnable(HomeBannerAutoScrollTask scrollTask, int currentPosition) {
        task = scrollTask;
        position = currentPosition;
    }

    @Override
    public void run() {
        // With three banners, position 2 goes to page 0 and position 1 goes to page 2.
        if (position == task.fragment.bannerViews.size() - 1) {
            // 滚动到末尾
            // 跳转到首页
            task.fragment.bannerPager.setCurrentItem(0);
        } else {
            task.fragment.bannerPager.setCurrentItem(position + 1);
        }
    }
}
