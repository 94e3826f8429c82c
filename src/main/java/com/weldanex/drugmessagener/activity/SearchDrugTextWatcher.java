/*
 * Reacts to every edit of the search box. Empty or blank text shows the scan button and hides the
 * search button. Any other text shows the search button, removes the scan button and starts a
 * lookup through searchDrug.
 */
package com.weldanex.drugmessagener.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.weldanex.drugmessagener.utils.StringUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

class SearchDrugTextWatcher implements TextWatcher {
    final SearchDrugAct activity;

    SearchDrugTextWatcher(SearchDrugAct activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only input counts as empty. The search button becomes invisible (keeping its
        // space) and the scan button shows.
        if (StringUtils.isEmpty(s.toString().trim())) {
            ViewUtils.setVisibility(this.activity.searchButton, View.INVISIBLE);
            ViewUtils.setVisibility(this.activity.scanButton, View.VISIBLE);
            return;
        }
        // The scan button is set to GONE rather than INVISIBLE, so it gives up its space while
        // text is present.
        ViewUtils.setVisibility(this.activity.searchButton, View.VISIBLE);
        ViewUtils.setVisibility(this.activity.scanButton, View.GONE);
        // A lookup runs on each change, so typing "abc" triggers searches for "a", "ab" and "abc".
        this.activity.searchDrug(s.toString().trim());
    }
}
