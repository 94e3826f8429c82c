/*
 * Reloads the list on the pager page that is current when the task runs, using that page's type
 * keyword and the stored query.
 */
package com.weldanex.drugmessagener.activity;

class DrugTypeListInfoRefreshTask implements Runnable {
    final DrugTypeListActivity activity;
    final String query;

    DrugTypeListInfoRefreshTask(DrugTypeListActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void run() {
        // The page is read at run time, not at construction, so a swipe in between refreshes the
        // newer page.
        activity.views.get(activity.viewPager.getCurrentItem()).setInfoList(activity.mDrugTypeKeywords[activity.viewPager.getCurrentItem()], query, false);
    }
}
