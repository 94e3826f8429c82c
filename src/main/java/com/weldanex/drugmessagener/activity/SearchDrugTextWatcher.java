package com.weldanex.drugmessagener.activity;

import android.text.Editable;
import android.text.TextWatcher;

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
        // Whitespace-only input counts as empty. The clear button becomes invisible (4 keeps its
        // space) and the search button shows.
        if (StringUtils.isEmpty(s.toString().trim())) {
            ViewUtils.setVisibility(this.activity.searchButton, 4);
            ViewUtils.setVisibility(this.activity.scanButton, 0);
            return;
        }
        ViewUtils.setVisibility(this.activity.searchButton, 0);
        ViewUtils.setVisibility(this.activity.scanButton, 8);
        // Every non-blank change starts a new search with the trimmed text.
        this.activity.searchDrug(s.toString().trim());
    }
}
