/*
 * Opens CaptureActivity from the drug type list screen with a right-to-left slide and records a
 * DMApplication event under category "3".
 */
package com.weldanex.drugmessagener.activity;

import android.content.Intent;
import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.scan.CaptureActivity;

class DrugTypeListScanClickListener implements View.OnClickListener{
    final DrugTypeListActivity activity;

    DrugTypeListScanClickListener(DrugTypeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.getContext(), CaptureActivity.class));
        // overridePendingTransition must directly follow startActivity to replace the default
        // animation for that launch.
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        DMApplication.onEvent("3", "扫一扫点击次数");
    }
}
