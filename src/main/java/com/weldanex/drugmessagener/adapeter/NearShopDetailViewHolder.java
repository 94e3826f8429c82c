/*
 * Holds the name, address and distance text views and the call button of one nearby shop row, plus
 * the adapter that created the holder.
 */
package com.weldanex.drugmessagener.adapeter;

import android.widget.ImageButton;
import android.widget.TextView;

class NearShopDetailViewHolder {
    public TextView nameText;
    public TextView addressText;
    public TextView distanceText;
    public ImageButton callButton;

    final NearShopDetailItemAdapter adapter;

    NearShopDetailViewHolder(NearShopDetailItemAdapter adapter) {
        this.adapter = adapter;
    }
}
