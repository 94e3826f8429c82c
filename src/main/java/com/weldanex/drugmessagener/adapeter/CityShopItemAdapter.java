package com.weldanex.drugmessagener.adapeter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.weldanex.drugmessagener.R;

/**
 * Nearby pharmacy rows on the price page: name, address and distance on the left (tap opens the
 * map), the phone number on the right (tap dials it).
 */
public class CityShopItemAdapter extends BaseListAdapter<PoiItem> {
    /**
     * Shown by CityShopCallListener when the pharmacy has no phone number.
     */
    Dialog dialog;

    public CityShopItemAdapter(Context context) {
        super(context);
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.no_phone_number)
                .setPositiveButton(R.string.sure, null)
                .create();
    }

    @Override
    public View newView(LayoutInflater inflater, int position, PoiItem poiItem, ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.view_city_shop_item, null);
        CityShopViewHolder holder = new CityShopViewHolder(this);
        holder.leftLayout = (RelativeLayout) view.findViewById(R.id.toHereRl);
        holder.rightLayout = (RelativeLayout) view.findViewById(R.id.telephone_rl);
        holder.nameText = (TextView) view.findViewById(R.id.shop_name);
        holder.addressText = (TextView) view.findViewById(R.id.shop_address);
        holder.distanceText = (TextView) view.findViewById(R.id.distance);
        holder.telText = (TextView) view.findViewById(R.id.telePhone);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, PoiItem poiItem) {
        CityShopViewHolder holder = (CityShopViewHolder) view.getTag();
        holder.nameText.setText(poiItem.getTitle());
        holder.addressText.setText(poiItem.getSnippet());
        // The distance is in metres, formatted like the nearby shop list.
        holder.distanceText.setText(getContext().getString(R.string.near_shop_distance, poiItem.getDistance()));
        holder.telText.setText(poiItem.getTel());
        holder.leftLayout.setOnClickListener(new CityShopMapListener(this, poiItem));
        holder.rightLayout.setOnClickListener(new CityShopCallListener(this, poiItem));
    }
}
