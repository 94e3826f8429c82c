/*
 * Lists nearby shops. newView inflates near_shop_map_list_item and tags the row with a
 * NearShopDetailViewHolder, and bindView fills that holder from a NearShopDetailInfo. Tapping a
 * row opens the map through NearShopMapListener, while the call button goes through
 * NearShopCallListener.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.NearShopDetailInfo;
import com.weldanex.drugmessagener.utils.StringUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

public class NearShopDetailItemAdapter extends BaseListAdapter<NearShopDetailInfo> {
    /**
     * Taken from the context once in the constructor and used to format the distance text.
     */
    private Resources resources;

    public NearShopDetailItemAdapter(Context context) {
        super(context);
        resources = context.getResources();
    }


    @Override
    public View newView(LayoutInflater inflater, int position, NearShopDetailInfo info, ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.near_shop_map_list_item, null);
        NearShopDetailViewHolder holder = new NearShopDetailViewHolder(this);
        holder.nameText = (TextView) view.findViewById(R.id.drug_title);
        holder.addressText = (TextView) view.findViewById(R.id.drug_address);
        holder.distanceText = (TextView) view.findViewById(R.id.distance);
        holder.callButton = (ImageButton) view.findViewById(R.id.call_button);
        // bindView reads the holder back from this tag, so every view it receives must come from
        // newView.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, final int position, final NearShopDetailInfo info) {
        NearShopDetailViewHolder holder = (NearShopDetailViewHolder) view.getTag();
        holder.nameText.setText(info.getName());
        holder.addressText.setText(info.getAddress());
        // The distance is the format argument of near_shop_distance, so that resource string
        // decides the wording around the number.
        holder.distanceText.setText(resources.getString(R.string.near_shop_distance, info.getDistance()));
        // Both branches set the visibility, so the call button's state never depends on what was
        // set on it before.
        if (StringUtils.isEmpty(info.getTelePhone())) {
            ViewUtils.setVisibility(holder.callButton, View.GONE);
        } else {
            ViewUtils.setVisibility(holder.callButton, View.VISIBLE);
        }
        // New listeners are created on every bind, so they always refer to the info now shown in
        // this row.
        holder.callButton.setOnClickListener(new NearShopCallListener(this, info));
        view.setOnClickListener(new NearShopMapListener(this, info));
    }
}
