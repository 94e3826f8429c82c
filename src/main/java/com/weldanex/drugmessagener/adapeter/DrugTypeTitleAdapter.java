/*
 * Shows a list of title strings with one row marked as selected. The selected index lives in
 * lastPosition, which callers read and change through the getter and setter. bindView compares
 * each row's position against it.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;

import com.weldanex.drugmessagener.R;

public class DrugTypeTitleAdapter extends BaseListAdapter<String> {
	/**
	 * As an int field this starts at 0, so the first row is selected until a caller sets another
	 * index.
	 */
	private int lastPosition;

	public DrugTypeTitleAdapter(Context context) {
		super(context);
	}

	public int getLastPosition() {
		return lastPosition;
	}

	/**
	 * Only stores the index; rows show the change the next time they are bound.
	 */
	public void setLastPosition(int lastPosition) {
		this.lastPosition = lastPosition;
	}

	@Override
	public View newView(LayoutInflater inflater, int position, String bean, ViewGroup viewGroup) {
		View view = View.inflate(getContext(), R.layout.item_drug_type_title_list, null);
		ViewHolder mHolder = new ViewHolder();
		mHolder.name = (TextView) view.findViewById(R.id.tv_name);
		view.setTag(mHolder);
		return view;
	}

	@Override
	public void bindView(View view, int position, String bean) {
		ViewHolder mHolder = (ViewHolder) view.getTag();
		mHolder.name.setText(bean);
		// Selection is set on every bind, since a reused row may still show another's state.
		if (position == lastPosition) {
			mHolder.name.setSelected(true);
		} else {
			mHolder.name.setSelected(false);
		}

	}

	public static class ViewHolder {
		public TextView name;
		public ImageView avatar;
		public TextView price;
	}
}
