package com.weldanex.drugmessagener.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class HomeBannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    HomeBannerPageChangeListener(HomeFragment f) {
        fragment = f;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Assumes indicatorGroup holds one RadioButton per page, in page order. Any other child type
     * throws ClassCastException.
     */
    @Override
    public void onPageSelected(int i) {
        ((RadioButton) fragment.indicatorGroup.getChildAt(i)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
