/*
 * Receives item clicks on the near-shop detail list. onItemClick has an empty body, so a tapped
 * row changes nothing and opens no screen.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;
import android.widget.AdapterView;

class NearShopDetailItemClickListener implements AdapterView.OnItemClickListener {
    final NearShopDetailListAct activity;

    NearShopDetailItemClickListener(NearShopDetailListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
