/*
 * Finishes the search results activity when its close view is tapped.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class SearchResultCloseClickListener implements View.OnClickListener {
    final SearchResultListAct activity;

    SearchResultCloseClickListener(SearchResultListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
