/*
 * Builds search suggestion rows using the view-holder pattern. newView inflates a row and stores
 * its two text views in the view's tag. bindView reads them back to fill in the name and count.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.BlurSearchDrugInfo;

/**
 * Suggestion rows under the search box: a drug name and how many drugs match it.
 */
public class BlurSearchDrugItemAdapter extends BaseListAdapter<BlurSearchDrugInfo> {

    public BlurSearchDrugItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View newView(LayoutInflater inflater, int position, BlurSearchDrugInfo info, ViewGroup parent) {
        // Inflated without a parent; the list view attaches the row itself.
        View view = View.inflate(getContext(), R.layout.view_blur_search_drug_item, null);
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) view.findViewById(R.id.tv_search_med_name);
        holder.count = (TextView) view.findViewById(R.id.tv_search_med_count);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, BlurSearchDrugInfo info) {
        // Every view reaching here came from newView, so its tag is always this holder.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.name.setText(info.getName());
        // The count is an int, so it is turned into a string first; an int passed to setText would
        // be read as a resource id.
        holder.count.setText(String.valueOf(info.getCount()));
    }

    public static class ViewHolder {
        public TextView name;
        public TextView count;
    }
}
