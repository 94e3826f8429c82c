/*
 * Handles the call button of a city shop row. When the PoiItem has a phone number, it opens the
 * dialer with that number filled in. Otherwise it shows the adapter's dialog, if one is set.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.weldanex.drugmessagener.utils.StringUtils;

class CityShopCallListener implements View.OnClickListener{
    final CityShopItemAdapter adapter;
    final PoiItem poiItem;

    CityShopCallListener(CityShopItemAdapter adapter, PoiItem poiItem) {
        this.adapter = adapter;
        this.poiItem = poiItem;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(poiItem.getTel())) {
            if (adapter.dialog != null) {
                adapter.dialog.show();
            }
        } else {
            // ACTION_DIAL only prefills the number, so no call starts until the user confirms it
            // in the dialer.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + poiItem.getTel()));
            adapter.getContext().startActivity(intent);
        }
    }
}
