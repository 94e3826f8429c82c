/*
 * Item click handler for a DrugTypeView grid that launches the drug detail screen.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;
import android.widget.AdapterView;

import com.weldanex.drugmessagener.activity.DrugDetailAct;

/**
 * Opens the detail page for the tapped drug.
 */
class DrugTypeItemClickListener implements AdapterView.OnItemClickListener {
    final DrugTypeView typeView;

    DrugTypeItemClickListener(DrugTypeView typeView) {
        this.typeView = typeView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes the view's adapter, and that item's id selects the drug to
        // show.
        DrugDetailAct.startActivity(typeView.mContext, typeView.mInfoAdapter.getItem(position).getId());
    }
}
