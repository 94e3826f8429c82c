package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.custom_view.DrugTypeView;

class DrugTypeListInfoRefreshTask implements Runnable {
    final DrugTypeListActivity activity;
    final String query;

    DrugTypeListInfoRefreshTask(DrugTypeListActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void run() {
        ((DrugTypeView) activity.views.get(activity.viewPager.getCurrentItem())).setInfoList(activity.mDrugTypeList[activity.viewPager.getCurrentItem()], query, false);
    }
}
