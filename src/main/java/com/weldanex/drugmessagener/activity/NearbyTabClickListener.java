/*
 * Records a tap on the bottom bar's nearby tab by reporting event id "10" with a fixed label
 * through DMApplication.onEvent. Nothing else changes.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class NearbyTabClickListener implements View.OnClickListener {
    final TabHostAct activity;

    NearbyTabClickListener(TabHostAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DMApplication.onEvent("10", "底部栏附近点击次数");
    }
}
