/*
 * Opens the bar-code CaptureActivity from the results screen with push-down animations. It then
 * reports event id "4" with a fixed label through DMApplication.onEvent to record the tap.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Intent;
import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.scan.CaptureActivity;

class SearchResultScanClickListener implements View.OnClickListener {
    final SearchResultListAct activity;

    SearchResultScanClickListener(SearchResultListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.getContext(), CaptureActivity.class));
        this.activity.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
        DMApplication.onEvent("4", "扫一扫点击次数");
    }
}
