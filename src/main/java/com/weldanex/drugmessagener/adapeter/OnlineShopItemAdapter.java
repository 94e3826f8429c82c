/*
 * Lists online shops with their name and price. newView inflates online_shop_list_item and tags
 * the row with an OnlineShopViewHolder. bindView fills the holder and makes the price open the
 * shop page through OnlineShopClickListener.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.DrugOnlineShopInfo;

public class OnlineShopItemAdapter extends BaseListAdapter<DrugOnlineShopInfo> {
    /**
     * One value shared by all rows, read by OnlineShopClickListener whenever a price is tapped.
     */
    String title;

    public OnlineShopItemAdapter(Context context, String title) {
        super(context);
        this.title = title;
    }


    @Override
    public View newView(LayoutInflater inflater, int position, DrugOnlineShopInfo info, ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.online_shop_list_item, null);
        OnlineShopViewHolder holder = new OnlineShopViewHolder(this);
        holder.nameText = (TextView) view.findViewById(R.id.shop_name);
        holder.priceText = (TextView) view.findViewById(R.id.price_text);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, final DrugOnlineShopInfo info) {
        OnlineShopViewHolder holder = (OnlineShopViewHolder) view.getTag();
        holder.nameText.setText(info.getName());
        // The price string is shown as given with a yuan sign in front, so "12.5" becomes "￥12.5".
        // Only the price text is clickable, not the whole row.
        holder.priceText.setText("￥" + info.getPrice());
        holder.priceText.setOnClickListener(new OnlineShopClickListener(this, info));

    }
}
