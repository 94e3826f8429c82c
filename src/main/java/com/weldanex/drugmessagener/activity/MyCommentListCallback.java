/*
 * Applies one page of the user's comments to MyCommentAct. When reload is true, the page replaces
 * the adapter's items and problems are shown in a tip dialog that closes itself. When reload is
 * false, the page is appended and the pull-to-refresh is completed. An empty successful page
 * switches pulling off, and the empty image appears whenever the adapter ends up with no items.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.pull2refresh.PullToRefreshBase.Mode;
import com.weldanex.drugmessagener.http.httpHandler.MyCommentListHandler;
import com.weldanex.drugmessagener.model.MyCommentInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.List;

class MyCommentListCallback extends MyCommentListHandler {
    final MyCommentAct activity;
    final boolean reload;

    MyCommentListCallback(MyCommentAct activity, int pageSize, int pageIndex, boolean reload) {
        super(pageSize, pageIndex);
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onGetMyCommentList(int ret, List<MyCommentInfo> myCommentList) {
        // The waiting dialog is closed before any branch runs, including failures.
        this.activity.dismissTipDialog();
        if (ret == 0) {
            if (myCommentList != null && !myCommentList.isEmpty()) {
                if (this.reload) {
                    this.activity.adapter.changeItems(myCommentList);
                } else {
                    // Rows are added straight to the adapter's own list, so notifyDataSetChanged
                    // is needed for the view to draw them.
                    this.activity.adapter.getItems().addAll(myCommentList);
                    this.activity.adapter.notifyDataSetChanged();
                    this.activity.refreshListView.onRefreshComplete();
                }
            } else {
                if (this.reload) {
                    this.activity.showTipDialog(R.drawable.prompt_dialog_icon_warning, R.string.zan_wu_shu_ju);
                    this.activity.dismissTipDialogDelay();
                } else {
                    this.activity.refreshListView.onRefreshComplete();
                    this.activity.showToast(R.string.mei_you_ping_lun_shu_ju_le);
                }
                // This check runs after the branch above. An empty reload over an empty list shows
                // the image, while an empty next page after rows are already loaded does not.
                if (this.activity.adapter.getItems() == null || this.activity.adapter.getItems().size() == 0) {
                    ViewUtils.setVisibility(this.activity.emptyImage, View.VISIBLE);
                }
                // Disabling pull mode stops further page requests once the server returns an empty
                // page.
                this.activity.refreshListView.setMode(Mode.DISABLED);
            }
        } else {
            if (this.reload) {
                this.activity.showTipDialog(R.drawable.prompt_dialog_icon_warning, R.string.dang_qian_wang_luo_bky);
                this.activity.dismissTipDialogDelay();
            } else {
                this.activity.refreshListView.onRefreshComplete();
            }
            // A failed request keeps the rows already shown; the image appears only when there are
            // none.
            if (this.activity.adapter.getItems() == null || this.activity.adapter.getItems().size() == 0) {
                ViewUtils.setVisibility(this.activity.emptyImage, View.VISIBLE);
            }
        }
    }
}
