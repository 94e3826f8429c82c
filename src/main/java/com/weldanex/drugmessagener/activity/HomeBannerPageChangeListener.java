/*
 * Keeps the radio-button indicator row in step with the banner pager by checking the child at each
 * newly selected index. Scroll offsets and state changes are ignored.
 */
package com.weldanex.drugmessagener.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class HomeBannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    HomeBannerPageChangeListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The indicator group needs a RadioButton child at every page index, or getChildAt returns
     * null and the cast call fails.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) fragment.indicatorGroup.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
