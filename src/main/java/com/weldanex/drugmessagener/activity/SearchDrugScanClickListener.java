/*
 * Opens the bar-code CaptureActivity from the drug search screen with the push-down in and out
 * animations. overridePendingTransition must follow startActivity to apply to that transition.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Intent;
import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.scan.CaptureActivity;

class SearchDrugScanClickListener implements View.OnClickListener {
    final SearchDrugAct activity;

    SearchDrugScanClickListener(SearchDrugAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.getContext(), CaptureActivity.class));
        this.activity.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }
}
