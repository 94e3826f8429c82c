/*
 * Supplies DrugDetailAct's pre-built fragments to its ViewPager, one page per tab title.
 */
package com.weldanex.drugmessagener.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class DrugDetailPagerAdapter extends FragmentPagerAdapter{
    final DrugDetailAct activity;

    DrugDetailPagerAdapter(DrugDetailAct activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count comes from tabTitles, so fragments needs at least that many entries, or
        // getItem throws ArrayIndexOutOfBoundsException.
        return activity.tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
        return activity.fragments[position];
    }
}
