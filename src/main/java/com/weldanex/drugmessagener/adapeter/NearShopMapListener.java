/*
 * Opens GdMapActivity for a nearby shop, passing the shop's address first and then its name, the
 * same order CityShopMapListener uses for a PoiItem's snippet and title.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;

import com.weldanex.drugmessagener.activity.GdMapActivity;
import com.weldanex.drugmessagener.model.NearShopDetailInfo;

class NearShopMapListener implements View.OnClickListener {
    final NearShopDetailInfo info;
    final NearShopDetailItemAdapter adapter;

    NearShopMapListener(NearShopDetailItemAdapter adapter, NearShopDetailInfo info) {
        this.adapter = adapter;
        this.info = info;
    }


    @Override
    public void onClick(View v) {
        GdMapActivity.startActivityWithParameter(adapter.getContext(), info.getAddress(),
                info.getName());
    }
}
