/*
 * Lists plain title strings and marks one as selected. bindView gives the row at lastPosition the
 * selected background colour and every other row the normal drawable. setLastPosition only stores
 * the index, so callers must refresh the list themselves to redraw it.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;

public class SelectTitleItemAdapter extends BaseListAdapter<String> {
    /**
     * Starts at 0, so the first title shows as selected until another position is set.
     */
    private int lastPosition=0;

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public SelectTitleItemAdapter(Context context) {
        super(context);

    }

    @Override
    public View newView(LayoutInflater inflater, int position, String info, ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.select_title_item, null);
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) view.findViewById(R.id.name);

        view.setTag(holder);
        return view;
    }



    @Override
    public void bindView(View view, final int position, final String info) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.name.setText(info);

        // Both branches set a background, so a row never keeps the selected colour after its
        // position stops matching lastPosition.
        if(lastPosition==position){
            view.setBackgroundResource(R.color.select_title_selected_background);
        }else{
            view.setBackgroundResource(R.drawable.select_title_item_background);
        }
    }

    public static class ViewHolder{
        public TextView name;
        public TextView price;
        public ImageView avatar;
    }
}
