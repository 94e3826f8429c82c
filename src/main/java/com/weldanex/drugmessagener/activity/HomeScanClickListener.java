/*
 * Opens the scan capture screen from the home fragment and swaps in fade animations on the hosting
 * activity. It then logs the tap. overridePendingTransition must come right after the launch to
 * apply to it.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Intent;
import android.view.View;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.scan.CaptureActivity;

class HomeScanClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeScanClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), CaptureActivity.class));
        fragment.getBaseActivity().overridePendingTransition(R.anim.activity_fade_in,
                R.anim.activity_fade_out);
        DMApplication.onEvent("1", "扫一扫点击次数");
    }
}
