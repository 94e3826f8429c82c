/*
 * Does the same as the home scan button: it starts the capture screen with fade transitions. The
 * tap is logged under its own event label, so the two entry points are counted separately.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Intent;
import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.scan.CaptureActivity;

class HomeScanDrugClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeScanDrugClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), CaptureActivity.class));
        fragment.getBaseActivity().overridePendingTransition(R.anim.activity_fade_in,
                R.anim.activity_fade_out);
        DMApplication.onEvent("1", "扫码找药点击次数");
    }
}
