/*
 * Opens the drug detail screen for a tapped grid item. The clicked position indexes the home type
 * view's info adapter, and that drug's id is passed to DrugDetailAct together with the view's
 * stored context.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;
import android.widget.AdapterView;

import com.weldanex.drugmessagener.activity.DrugDetailAct;
import com.weldanex.drugmessagener.model.HomeDrugInfo;

class HomeDrugItemClickListener implements AdapterView.OnItemClickListener
{
    final HomeTypeInfoView typeView;
    HomeDrugItemClickListener(HomeTypeInfoView typeView)
    {
        this.typeView = typeView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        HomeDrugInfo drug = typeView.mInfoAdapter.getItem(position);
        DrugDetailAct.startActivity(typeView.mContext, drug.getDrugId());
    }
}
