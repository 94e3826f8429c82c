/*
 * Fills HomeBannerDetailAct once banner details arrive. It closes the loading tip, then on code 0
 * shows the banner image and name, loads the drug list into the grid adapter and registers
 * HomeBannerPreDrawListener to scroll before the grid's next draw. A nonzero code shows a failure
 * tip.
 */
package com.weldanex.drugmessagener.activity;

import android.view.ViewTreeObserver;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.HomeBannerDetailInfoHandler;
import com.weldanex.drugmessagener.manager.ImageManager;

class HomeBannerDetailCallback extends HomeBannerDetailInfoHandler{
    final HomeBannerDetailAct activity;
    HomeBannerDetailCallback(HomeBannerDetailAct activity,int activityId) {
        super(activityId);
        this.activity = activity;
    }

    @Override
    public void onGetBannerDetailInfo(int resultCode, BannerDetailInfoResult result) {
        activity.dismissTipDialog();
        if (resultCode == 0) {
            if (result == null) {
                // A successful reply with no body leaves the screen as it is, with the loading tip
                // already closed.
                return;
            }
            ImageManager.displayImage(activity.imageView, result.getBannerUrl());
            activity.header.title.setText(result.getActivityName());
            // A null drug list keeps the adapter's previous items.
            if (result.getDrugInfoLists() != null)
                activity.adapter.changeItems(result.getDrugInfoLists());
            ViewTreeObserver vto = activity.gridView.getViewTreeObserver();
            vto.addOnPreDrawListener(new HomeBannerPreDrawListener(this));
        } else {
            activity.showTipDialog(R.drawable.tipdialog_failure, R.string.http_anomaly);
            activity.dismissTipDialogDelay();
        }
    }
}
