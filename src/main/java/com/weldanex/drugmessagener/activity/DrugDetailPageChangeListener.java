/*
 * Keeps the drug detail screen in step with its ViewPager. While the user drags, it moves the tab
 * indicator by the fractional position. When a page is selected, it loads the comment or consult
 * list the first time that page is shown. It also switches between the top price text and the
 * bottom bar and relabels the action text. DrugDetailActionClickListener reads the same current
 * page index.
 */
package com.weldanex.drugmessagener.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.utils.ViewUtils;

class DrugDetailPageChangeListener implements ViewPager.OnPageChangeListener{
    final DrugDetailAct activity;

    DrugDetailPageChangeListener(DrugDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 to 1 between position and position + 1. For example, halfway
        // from page 1 to page 2 gives (1, 0.5).
        activity.viewPagerIndicator.scroll(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {

        // A list is refreshed only while it has no items, so returning to a page that already has
        // data keeps that data. An empty result is requested again on each later visit.
        if (position == 2 && activity.mDrugDetailConsultView.getItemCount() == 0) {
            activity.mDrugDetailConsultView.refreshData();
        }

        if (position == 1 && activity.mDrugDetailCommentView.getItemCount() == 0) {
            activity.mDrugDetailCommentView.refreshData();
        }

        // Pages 0 and 3 show priceTextTop and hide the bottom bar. Pages 1 and 2 do the reverse
        // and set actionTextView to the comment or consult string. Any other position changes
        // nothing.
        switch (position) {
            case 0:
                ViewUtils.setVisibility(activity.priceTextTop, View.VISIBLE);
                ViewUtils.setVisibility(activity.bottomBar, View.GONE);
                DMApplication.onEvent("5", "价格页点击次数+滑动至价格页次数");
                break;
            case 1:
                //用药评价和用药咨询底部出现按钮
                ViewUtils.setVisibility(activity.priceTextTop, View.GONE);
                ViewUtils.setVisibility(activity.bottomBar, View.VISIBLE);
                activity.actionTextView.setText(R.string.drugdetail_showcommentview);
                DMApplication.onEvent("5", "用药点评页点击次数+滑动至用药点评页次数");
                break;
            case 2:
                ViewUtils.setVisibility(activity.priceTextTop, View.GONE);
                ViewUtils.setVisibility(activity.bottomBar, View.VISIBLE);
                activity.actionTextView.setText(R.string.drugdetail_showconsultview);
                DMApplication.onEvent("5", "用药咨询页点击次数+滑动至用药咨询页次数");
                break;
            case 3:
                ViewUtils.setVisibility(activity.priceTextTop, View.VISIBLE);
                ViewUtils.setVisibility(activity.bottomBar, View.GONE);
                DMApplication.onEvent("5", "说明书页点击次数+滑动至说明书页次数");
                break;
        }
    }
}
