package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of beans. Subclasses inflate a row in newView (only when there is no
 * view to reuse) and fill it in bindView (on every getView).
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected Context mContext;
	protected LayoutInflater mInflater;
	/**
	 * A copy of the list last given to changeItems; callers add to and remove from it directly.
	 */
	private ArrayList<T> items = new ArrayList<T>();

	public BaseListAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	public Context getContext() {
		return mContext;
	}

	public List<T> getItems() {
		return items;
	}

	/**
	 * Replaces the items with a copy of the list (null counts as empty) and redraws.
	 */
	public void changeItems(List<T> list) {
		if (list == null) {
			items = new ArrayList<T>();
		} else {
			items = new ArrayList<T>(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		T item = getItem(position);
		View view = convertView;
		if (view == null) {
			view = newView(mInflater, position, item, parent);
		}
		bindView(view, position, item);
		return view;
	}

	public abstract View newView(LayoutInflater inflater, int position, T item, ViewGroup parent);

	public abstract void bindView(View view, int position, T item);
}
