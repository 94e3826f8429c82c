/*
 * Opens the drug detail screen for the tapped result. It reads the adapter item at the unchanged
 * position and passes its id to DrugDetailAct.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;
import android.widget.AdapterView;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final SearchResultListAct activity;

    SearchResultItemClickListener(SearchResultListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DrugDetailAct.startActivity(this.activity.getContext(), this.activity.adapter.getItem(position).getId());
    }
}
