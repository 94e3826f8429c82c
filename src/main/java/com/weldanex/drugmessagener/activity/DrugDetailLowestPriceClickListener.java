/*
 * Opens the drug's online shop page in WebviewBrowserAct when the lowest-price view is clicked,
 * and records a DMApplication event for the tap.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class DrugDetailLowestPriceClickListener implements View.OnClickListener {
    final DrugDetailAct activity;

    DrugDetailLowestPriceClickListener(DrugDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The page and the event are both skipped until onlineShopInfo is loaded. Like
        // DrugDetailBuyClickListener, this assumes mDetailInfo is set by then.
        if (activity.onlineShopInfo != null) {
            WebviewBrowserAct.startActivity(activity.getContext(), activity.onlineShopInfo.getWapurl(), activity.mDetailInfo.getNamecn());
            DMApplication.onEvent("5", "底部栏最低价按钮点击次数");
        }
    }
}
