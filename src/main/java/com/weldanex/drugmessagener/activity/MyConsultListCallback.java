/*
 * Applies one page of the user's consultations to MyConsultAct. When reload is true, the page
 * replaces the adapter's items and problems go to a tip dialog that closes itself. When reload is
 * false, the page is appended and the pull-to-refresh is completed. An empty successful page turns
 * pulling off, and the empty image follows whether the adapter holds any items.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase.Mode;
import com.weldanex.drugmessagener.http.httpHandler.MyConsultListHandler;
import com.weldanex.drugmessagener.model.MyConsultInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.List;

class MyConsultListCallback extends MyConsultListHandler {
    final MyConsultAct activity;
    final boolean reload;

    MyConsultListCallback(MyConsultAct activity, int pageSize, int pageIndex, boolean reload) {
        super(pageSize, pageIndex);
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onGetMyConsultList(int ret, List<MyConsultInfo> myConsultList) {
        // Closing the waiting dialog first means every outcome starts with it gone.
        this.activity.dismissTipDialog();
        if (ret == 0) {
            if (myConsultList != null && !myConsultList.isEmpty()) {
                if (this.reload) {
                    this.activity.adapter.changeItems(myConsultList);
                } else {
                    // Rows are added directly to the adapter's list, so notifyDataSetChanged is
                    // needed to redraw.
                    this.activity.adapter.getItems().addAll(myConsultList);
                    this.activity.adapter.notifyDataSetChanged();
                    this.activity.refreshListView.onRefreshComplete();
                }
                // Any non-empty page hides the empty image.
                ViewUtils.setVisibility(this.activity.emptyImage, View.GONE);
            } else {
                if (this.reload) {
                    this.activity.showTipDialog(R.drawable.prompt_dialog_icon_warning, R.string.zan_wu_shu_ju);
                    this.activity.dismissTipDialogDelay();
                } else {
                    this.activity.refreshListView.onRefreshComplete();
                    this.activity.showToast(R.string.mei_you_zi_xun_shu_ju_le);
                }
                // For example, an empty first load leaves zero items and shows the image, while an
                // empty later page after twenty rows leaves the image hidden.
                if (this.activity.adapter.getItems() == null || this.activity.adapter.getItems().size() == 0) {
                    ViewUtils.setVisibility(this.activity.emptyImage, View.VISIBLE);
                }
                // With no further data, pull mode is disabled so no more pages are requested.
                this.activity.refreshListView.setMode(Mode.DISABLED);
            }
        } else {
            // A failure on reload gets a warning dialog; a failure while paging only ends the
            // refresh gesture.
            if (this.reload) {
                this.activity.showTipDialog(R.drawable.prompt_dialog_icon_warning, R.string.dang_qian_wang_luo_bky);
                this.activity.dismissTipDialogDelay();
            } else {
                this.activity.refreshListView.onRefreshComplete();
            }
            if (this.activity.adapter.getItems() == null || this.activity.adapter.getItems().size() == 0) {
                ViewUtils.setVisibility(this.activity.emptyImage, View.VISIBLE);
            }
        }
    }
}
