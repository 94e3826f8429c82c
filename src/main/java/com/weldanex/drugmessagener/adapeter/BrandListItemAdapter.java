/*
 * Builds brand grid cells using the view-holder pattern. newView inflates a cell and keeps its
 * image and name views in the tag. bindView sets the name and starts the logo load.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.ImageManager;
import com.weldanex.drugmessagener.model.BrandInfo;

/**
 * Brand grid cell: the brand logo with its name under it.
 */
public class BrandListItemAdapter extends BaseListAdapter<BrandInfo> {

    public BrandListItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View newView(LayoutInflater inflater, int position, BrandInfo info, ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.view_brand_item, null);
        ViewHolder holder = new ViewHolder();
        holder.image = (ImageView) view.findViewById(R.id.item_brand_image);
        holder.name = (TextView) view.findViewById(R.id.item_brand_name);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, BrandInfo info) {
        // The tag cast relies on every reused cell having been made by newView.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.name.setText(info.getName());
        // Called on every bind, so a reused cell is given the new brand's URL rather than keeping
        // the old logo.
        ImageManager.displayImage(holder.image, info.getImageUrl());
    }

    public static class ViewHolder {
        public ImageView image;
        public TextView name;
    }
}
