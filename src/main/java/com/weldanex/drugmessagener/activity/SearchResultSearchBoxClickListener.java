/*
 * Records a tap on the results screen's search box as event "4" with a fixed label, then opens
 * SearchDrugAct so a new keyword can be typed.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class SearchResultSearchBoxClickListener implements View.OnClickListener {
    final SearchResultListAct activity;

    SearchResultSearchBoxClickListener(SearchResultListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DMApplication.onEvent("4", "搜索框点击次数");
        SearchDrugAct.startActivity(this.activity.getContext());
    }
}
