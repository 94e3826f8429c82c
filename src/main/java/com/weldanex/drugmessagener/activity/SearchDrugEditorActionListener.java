/*
 * Runs a full search when the search box fires an editor action: it hides the keyboard and opens
 * the results screen with the trimmed input.
 */
package com.weldanex.drugmessagener.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.weldanex.drugmessagener.utils.CommonUtils;

class SearchDrugEditorActionListener implements TextView.OnEditorActionListener {
    final SearchDrugAct activity;

    SearchDrugEditorActionListener(SearchDrugAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        CommonUtils.hideSoftInput(this.activity);
        SearchResultListAct.startActivity(this.activity.getContext(), this.activity.searchInput.getText().toString().trim(), "");
        // Any actionId triggers the search, and returning false leaves the action unconsumed.
        return false;
    }
}
