/*
 * Opens SearchDrugAct from the home search box, then counts the tap in event group "1".
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.DMApplication;

class HomeSearchBoxClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeSearchBoxClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // 跳转搜索界面
        SearchDrugAct.startActivity(fragment.getContext());
        DMApplication.onEvent("1", "搜索框点击次数");
    }
}
