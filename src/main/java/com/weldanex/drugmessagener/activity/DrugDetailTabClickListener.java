/*
 * Links the tab strip to the pager. A tab click sets the ViewPager's current item, which triggers
 * DrugDetailPageChangeListener.onPageSelected unless that page is already current.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.custom_view.SimpleViewPagerIndicator;

class DrugDetailTabClickListener implements SimpleViewPagerIndicator.onTabClickListener {
    final DrugDetailAct activity;

    DrugDetailTabClickListener(DrugDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onTabClick(int position) {
        activity.viewPager.setCurrentItem(position);
    }
}
