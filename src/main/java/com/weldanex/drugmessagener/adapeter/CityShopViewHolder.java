/*
 * Holds the layouts and text views of one city shop row, plus the adapter that created the holder.
 * Every field except the adapter is public and is assigned from outside after construction.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CityShopViewHolder {
    final CityShopItemAdapter adapter;
    public RelativeLayout rightLayout;
    public RelativeLayout leftLayout;
    public TextView nameText;
    public TextView addressText;
    public TextView distanceText;
    public TextView commentText;
    public TextView telText;
    public View itemView;

    CityShopViewHolder(CityShopItemAdapter adapter) {
        this.adapter = adapter;
    }
}
