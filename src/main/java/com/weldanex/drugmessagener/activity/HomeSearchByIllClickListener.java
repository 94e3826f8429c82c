/*
 * Opens SearchByIllsActivity from the home fragment's context, then counts the tap in event group
 * "1".
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class HomeSearchByIllClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeSearchByIllClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        SearchByIllsActivity.startActivity(fragment.getContext());
        DMApplication.onEvent("1", "对症找药点击次数");
    }
}
