/*
 * Holds the name and price text views of one online shop row and the adapter that owns them.
 */
package com.weldanex.drugmessagener.adapeter;

import android.widget.TextView;

class OnlineShopViewHolder {

    public TextView nameText;
    public TextView priceText;

    final OnlineShopItemAdapter adapter;

    OnlineShopViewHolder(OnlineShopItemAdapter adapter) {
        this.adapter = adapter;
    }
}
