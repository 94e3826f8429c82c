/*
 * Opens GdMapActivity for a city shop row from the adapter's context, passing the PoiItem's
 * snippet first and then its title.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.weldanex.drugmessagener.activity.GdMapActivity;

class CityShopMapListener implements View.OnClickListener{
    final CityShopItemAdapter adapter;
    final PoiItem poiItem;

    CityShopMapListener(CityShopItemAdapter adapter, PoiItem poiItem) {
        this.adapter = adapter;
        this.poiItem = poiItem;
    }

    @Override
    public void onClick(View v) {
        GdMapActivity.startActivityWithParameter(adapter.getContext(),
                poiItem.getSnippet(),poiItem.getTitle());
    }
}
