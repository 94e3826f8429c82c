/*
 * Receives one page of the user's collection list. A refresh replaces the adapter's items, while a
 * load-more appends to them and ends the pull animation. Empty pages and errors show a tip only on
 * refresh, and the empty image appears whenever the adapter ends up with no items.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.MycollectListHandler;
import com.weldanex.drugmessagener.model.MyCollectInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.List;

/**
 * 我的收藏列表回调
 */
class MyCollectListResultHandler extends MycollectListHandler {

    final MyCollectAct act;
    final boolean isRefresh;

    MyCollectListResultHandler(MyCollectAct act, int pageSize, int pageIndex, boolean isRefresh) {
        super(pageSize, pageIndex);
        this.act = act;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onGetMyCollectList(int iResult, List<MyCollectInfo> list) {
        // The loading tip is closed first, whatever the result.
        act.dismissTipDialog();
        if (iResult == 0) {
            if (list != null && !list.isEmpty()) {
                // Refresh swaps the whole list through changeItems; load-more appends to the
                // adapter's live list, so it has to notify the adapter itself.
                if (isRefresh) {
                    act.adapter.changeItems(list);
                } else {
                    act.adapter.getItems().addAll(list);
                    act.adapter.notifyDataSetChanged();
                    act.refreshListView.onRefreshComplete();
                }
                ViewUtils.setVisibility(act.emptyImage, View.GONE);
                act.header.rightButton.setVisibility(View.VISIBLE);

            } else {
                // An empty page on refresh shows a "no collect" tip; on load-more the pull is
                // simply ended.
                if(isRefresh){
                    act.showTipDialog(R.drawable.ic_dialog_fail, R.string.no_collect);
                    act.dismissTipDialogDelay();
                }else {
                    act.refreshListView.onRefreshComplete();
                }

                // The empty image is shown only when the adapter holds nothing, so an empty or
                // failed later page keeps earlier items on screen.
                if (act.adapter.getItems() == null || act.adapter.getItems().size() == 0) {
                    ViewUtils.setVisibility(act.emptyImage, View.VISIBLE);
                }
            }
        } else {
            // A failed request follows the same split: a network tip on refresh, or just ending
            // the pull on load-more.
            if(isRefresh){
                act.showTipDialog(R.drawable.ic_dialog_fail, R.string.net_work_error);
                act.dismissTipDialogDelay();
            }else {
                act.refreshListView.onRefreshComplete();
            }

            if (act.adapter.getItems() == null || act.adapter.getItems().size() == 0) {
                ViewUtils.setVisibility(act.emptyImage, View.VISIBLE);
            }
        }
    }
}
