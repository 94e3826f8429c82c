/*
 * Once the drug details are loaded, records a DMApplication event and calls
 * DrugDetailAct.shareDrugImage. Clicks before the details load are ignored.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class DrugDetailShareClickListener implements View.OnClickListener {
    final DrugDetailAct activity;

    DrugDetailShareClickListener(DrugDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mDetailInfo != null) {
            DMApplication.onEvent("5", "分享点击次数");
            activity.shareDrugImage();
        }
    }
}
