/*
 * Opens the results screen with the search box text, trimmed of surrounding whitespace, as the
 * keyword and an empty second argument.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class SearchDrugSearchClickListener implements View.OnClickListener {
    final SearchDrugAct activity;

    SearchDrugSearchClickListener(SearchDrugAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchResultListAct.startActivity(this.activity.getContext(), this.activity.searchInput.getText().toString().trim(), "");
    }
}
