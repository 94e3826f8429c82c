/*
 * When a drug type page is selected, it shows the title selector and marks the new title in the
 * grid. It reloads the page's list in one case, then scrolls the title strip so the chosen title
 * stays in view. selectedIndex holds the last selected page and decides the scroll direction, and
 * every exit path updates it.
 */
package com.weldanex.drugmessagener.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.weldanex.drugmessagener.utils.ViewUtils;

class DrugTypeListPageChangeListener implements ViewPager.OnPageChangeListener {

    final DrugTypeListActivity activity;

    DrugTypeListPageChangeListener(DrugTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {

        activity.isHide = false;
        ViewUtils.setVisibility(activity.selectTitleView, View.VISIBLE);

        activity.titleAdapter.setLastPosition(position);
        activity.titleAdapter.notifyDataSetChanged();
        // Setting the adapter again after notifyDataSetChanged rebuilds the grid cells, so the
        // highlight follows lastPosition.
        activity.titleGridView.setAdapter(activity.titleAdapter);

        // The list is reloaded with an empty query only when its info count is exactly 6. Any
        // other count keeps the current list.
        if (activity.views.get(position).getInfoCount() == 6) {
            activity.views.get(position).setInfoList(activity.mDrugTypeKeywords[position], "", false);
        }

        // Keep the selected title visible by scrolling the title strip
        if (position - activity.selectedIndex > 0) {
            // This is the forward move. For example, with 8 titles, moving to page 1 leaves the
            // strip still, and moving to page 4 scrolls it a third of the screen width to the
            // right.
            if (position < 2 || (activity.titleAdapter.getCount() - position < 2 && position != activity.titleAdapter.getCount() - 1)) {
                activity.selectedIndex = position;
                return;
            }
            activity.titleScrollView.scrollBy(activity.screenWidth / 3, 0);
        } else {
            // Moving back or reselecting uses count, the number of titles from position to the
            // end. With 8 titles, page 6 gives count 2 and scrolls left by a sixth of the width.
            // Page 3 gives count 5 and scrolls left by a third. Page 0 fails position >= 1, so
            // nothing scrolls.
            int count = activity.titleAdapter.getCount() - position;
            if (count == 2) {
                activity.titleScrollView.scrollBy(-(activity.screenWidth / 6), 0);
                activity.selectedIndex = position;
                return;
            }
            if (position >= 1 && count >= 3) {
                activity.titleScrollView.scrollBy(-(activity.screenWidth / 3), 0);
            } else {
                activity.selectedIndex = position;
                return;
            }
        }
        activity.selectedIndex = position;
    }
}
