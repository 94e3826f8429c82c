/*
 * Handles a fuzzy drug lookup for the search screen: the keyword and page size go to
 * BlurSearchDrugListHandler, and the reply comes back through onGetBlurDrugList.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.http.httpHandler.BlurSearchDrugListHandler;
import com.weldanex.drugmessagener.model.BlurSearchDrugInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.List;

class BlurSearchDrugCallback extends BlurSearchDrugListHandler {
    final SearchDrugAct activity;

    BlurSearchDrugCallback(SearchDrugAct activity, String keyword, int pageSize) {
        super(keyword, pageSize);
        this.activity = activity;
    }

    @Override
    public void onGetBlurDrugList(int ret, List<BlurSearchDrugInfo> blurSearchDrugInfoList) {
        // The loading bar hides on every reply, so a failed or empty lookup still stops the
        // spinner.
        ViewUtils.setVisibility(this.activity.loadingBar, View.GONE);
        // Only a successful, non-null list replaces the adapter's items; otherwise the earlier
        // suggestions stay on screen.
        if (ret == 0 && blurSearchDrugInfoList != null) {
            this.activity.adapter.changeItems(blurSearchDrugInfoList);
        }
    }
}
