/*
 * Uses the same selection scheme as the title list, but marks the chosen row by swapping the whole
 * row background instead of the selected state. lastPosition holds the chosen index, and bindView
 * compares each row's position with it.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;

import com.weldanex.drugmessagener.R;

public class DrugTypeTitleMoreAdapter extends BaseListAdapter<String> {
	/**
	 * Row 0 gets the highlighted background until setLastPosition is called with another index.
	 */
	private int lastPosition = 0;

	public DrugTypeTitleMoreAdapter(Context context) {
		super(context);
	}

	public int getLastPosition() {
		return lastPosition;
	}

	/**
	 * Setting the index does not redraw anything; existing rows keep their background until they
	 * are bound again.
	 */
	public void setLastPosition(int lastPosition) {
		this.lastPosition = lastPosition;
	}

	@Override
	public View newView(LayoutInflater inflater, int position, String bean, ViewGroup viewGroup) {
		View view = View.inflate(getContext(), R.layout.item_drug_type_title_more_list, null);
		ViewHolder mHolder = new ViewHolder();
		mHolder.name = (TextView) view.findViewById(R.id.tv_name);
		view.setTag(mHolder);
		return view;
	}

	@Override
	public void bindView(View view, int position, String bean) {
		ViewHolder mHolder = (ViewHolder) view.getTag();
		mHolder.name.setText(bean);
		// Background is picked on every bind, since a reused row may still show another's.
		if (position == lastPosition) {
			view.setBackgroundResource(R.drawable.buttons_act);
		} else {
			view.setBackgroundResource(R.drawable.white_bg_unable);
		}

	}

	public static class ViewHolder {
		public TextView name;
		public ImageView avatar;
		public TextView price;
	}
}
