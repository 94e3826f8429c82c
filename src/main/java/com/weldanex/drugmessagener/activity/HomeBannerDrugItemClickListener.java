package com.weldanex.drugmessagener.activity;

import android.view.View;
import android.widget.AdapterView;

import com.weldanex.drugmessagener.model.HomeDrugInfo;

class HomeBannerDrugItemClickListener implements AdapterView.OnItemClickListener{
    final HomeBannerDetailAct activity;

    HomeBannerDrugItemClickListener(HomeBannerDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every adapter item must be a HomeDrugInfo, or the cast throws; opens the detail screen
        // by its drug id.
        DrugDetailAct.startActivity(activity.getContext(), ((HomeDrugInfo) (activity.adapter.getItem(position))).getDrugId());
    }
}
