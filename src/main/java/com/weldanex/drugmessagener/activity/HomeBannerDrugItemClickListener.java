/*
 * Launches DrugDetailAct for the tapped grid cell on the banner detail screen. The click position
 * is used directly as the adapter index.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;
import android.widget.AdapterView;

class HomeBannerDrugItemClickListener implements AdapterView.OnItemClickListener{
    final HomeBannerDetailAct activity;

    HomeBannerDrugItemClickListener(HomeBannerDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the detail screen by the tapped item's drug id.
        DrugDetailAct.startActivity(activity.getContext(), activity.adapter.getItem(position).getDrugId());
    }
}
