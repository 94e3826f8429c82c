/*
 * Copies every checked-state change of a collection row's checkbox into its MyCollectInfo's check
 * flag; the adapter reference it keeps is not read here.
 */
package com.weldanex.drugmessagener.adapeter;

import android.widget.CompoundButton;

import com.weldanex.drugmessagener.model.MyCollectInfo;

class MyCollectCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MyCollectInfo info;
    final MyCollectItemAdapter adapter;

    MyCollectCheckListener(MyCollectItemAdapter adapter, MyCollectInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        info.setCheck(isChecked);
    }
}
