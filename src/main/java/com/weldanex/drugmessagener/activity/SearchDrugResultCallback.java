/*
 * Receives one page of drug search results for SearchResultListAct; the request is built from a
 * keyword, page size, page index and filter. It first ends the loading indicator that matches
 * loadMore. It then handles a failed, empty or non-empty page. Finally it leaves the grid pulling
 * from the end so the next page can be requested.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase.Mode;
import com.weldanex.drugmessagener.http.httpHandler.SearchDrugListHandler;
import com.weldanex.drugmessagener.model.DrugInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.List;

/**
 * When loadMore is true the page is appended and the grid's refresh ends. When false the loading bar
 * hides and the page replaces the items.
 */
class SearchDrugResultCallback extends SearchDrugListHandler {
    final SearchResultListAct activity;
    final boolean loadMore;

    SearchDrugResultCallback(SearchResultListAct activity, String keyword, int pageSize, int pageIndex, String filter, boolean loadMore) {
        super(keyword, pageSize, pageIndex, filter);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onGetDrugList(int ret, List<DrugInfo> drugInfoList) {
        if (this.loadMore) {
            this.activity.resultGrid.onRefreshComplete();
        } else {
            ViewUtils.setVisibility(this.activity.loadingBar, View.GONE);
        }
        // On failure the current rows stay; loadingImage appears only when the adapter holds none.
        if (ret != 0) {
            if (this.activity.adapter.getItems() == null || this.activity.adapter.getItems().size() == 0) {
                ViewUtils.setVisibility(this.activity.loadingImage, View.VISIBLE);
            }
        } else if (drugInfoList == null || drugInfoList.isEmpty()) {
            // A new search or filter that finds nothing empties the grid; an empty next page keeps it.
            if (!this.loadMore) {
                this.activity.adapter.changeItems(drugInfoList);
            }
            // After an empty loadMore page over ten shown drugs, the image stays hidden; after an
            // empty first search it shows.
            if (this.activity.adapter.getItems() == null || this.activity.adapter.getItems().size() == 0) {
                ViewUtils.setVisibility(this.activity.loadingImage, View.VISIBLE);
            }
        } else {
            // The grid is made visible only once a page with drugs arrives.
            ViewUtils.setVisibility(this.activity.resultGrid, View.VISIBLE);
            if (this.loadMore) {
                // Appending in place needs notifyDataSetChanged to redraw; the replace path also
                // calls it after changeItems.
                this.activity.adapter.getItems().addAll(drugInfoList);
                this.activity.adapter.notifyDataSetChanged();
            } else {
                this.activity.adapter.changeItems(drugInfoList);
                this.activity.adapter.notifyDataSetChanged();
            }
        }
        // This is reset on every outcome, failures included, so another page can always be pulled.
        this.activity.resultGrid.setMode(Mode.PULL_FROM_END);
    }
}
