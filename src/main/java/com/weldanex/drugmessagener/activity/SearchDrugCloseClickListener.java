/*
 * Closes the drug search screen, hiding the soft keyboard first so it does not stay open after the
 * activity finishes.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.utils.CommonUtils;

class SearchDrugCloseClickListener implements View.OnClickListener {
    final SearchDrugAct activity;

    SearchDrugCloseClickListener(SearchDrugAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.hideSoftInput(this.activity);
        this.activity.finish();
    }
}
