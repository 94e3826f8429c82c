/*
 * Opens the search results screen for the tapped row of SearchByIllsActivity's list. It uses that
 * adapter item's name as the keyword and passes an empty second argument.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;
import android.widget.AdapterView;

class SearchByIllsItemClickListener implements AdapterView.OnItemClickListener {
    final SearchByIllsActivity activity;

    SearchByIllsItemClickListener(SearchByIllsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchResultListAct.startActivity(this.activity.getContext(), this.activity.adapter.getItem(position).getName(), "");
    }
}
