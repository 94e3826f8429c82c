/*
 * Shows a list of strings as a drop-down PopupWindow anchored to a view and reports which position
 * was tapped. The constructor inflates the popup layout and wires its ListView to a
 * MenuItemAdapter, with this object as the click listener. addItems and addItem refresh the
 * adapter from the shared items list, and showAsDropDown opens the window. A click forwards the
 * position to the OnMenuItemClickListener, then dismisses the popup.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.adapeter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PopMenu implements AdapterView.OnItemClickListener {

	private Context context;
	private LayoutInflater inflater;
	private List<String> items;
	private ListView listView;
	private MenuItemAdapter adapter;
	private OnMenuItemClickListener itemClickListener;
	private PopupWindow popupWindow;

	public PopMenu(Context context) {
		// The default width is the popmenu_width dimension resource, in pixels.
		this(context, context.getResources().getDimensionPixelSize(
				R.dimen.popmenu_width));
	}

	public PopMenu(Context context, int width) {
		this.context = context;
		items = new ArrayList<String>();
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View parent = inflater.inflate(R.layout.popup, null);

		listView = (ListView) parent.findViewById(R.id.lvPopupList);
		adapter = new MenuItemAdapter(context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		popupWindow = new PopupWindow(parent, width, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
	 * .AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if (itemClickListener != null) {
			itemClickListener.onMenuItemClick(position);
		}
		// Dismisses after every click, even when no listener is set.
		dismiss();
	}

	public void setOnItemClickListener(OnMenuItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void addItems(List<String> items) {
		// Replaces the whole menu; the adapter is given this internal list rather than the
		// caller's list.
		this.items.clear();
		this.items.addAll(items);
		this.adapter.changeItems(this.items);
	}

	public void addItem(String item) {
		// Appends to the items already present and rebinds the adapter with the full list.
		this.items.add(item);
		this.adapter.changeItems(this.items);
	}

	// 图片
	int[] drawIds;

	public void addDrawIds(int[] drawIds) {
		this.drawIds = drawIds;
	}

	public void showAsDropDown(View anchor) {
		showAsDropDown(anchor, 0);
	}

	/**
	 * 显示的位置
	 * 
	 * @param anchor
	 *            ， 依靠的View对象
	 * @param yoff
	 *            y轴的偏移量
	 */
	public void showAsDropDown(View anchor, int yoff) {
		popupWindow.showAsDropDown(anchor, 0, yoff);
		// Focusable and outside-touchable are set after showing, and update() applies them to the
		// window that is already on screen.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	/**
	 * @return the adapter
	 */
	public MenuItemAdapter getAdapter() {
		return adapter;
	}

	/**
	 * newView inflates popup_item and stores a holder with its text view in the view tag; bindView
	 * reads that tag back, so it expects views created by newView.
	 */
	public final class MenuItemAdapter extends BaseListAdapter<String> {

		public MenuItemAdapter(Context context) {
			super(context);
		}

		@Override
		public View newView(LayoutInflater inflater, int position, String item,
				ViewGroup parent) {
			View view = View.inflate(getContext(), R.layout.popup_item, null);

			MenuItemHolder holder = new MenuItemHolder(this);
			holder.textView = (TextView) view.findViewById(R.id.tvPopupItemText);
			view.setTag(holder);

			return view;

		}

		@Override
		public void bindView(View view, int position, String item) {

			MenuItemHolder holder = (MenuItemHolder) view.getTag();

			holder.textView.setText(item);
			if (drawIds != null) {
				// The zeros leave the top, right and bottom drawables empty.
				holder.textView.setCompoundDrawablesWithIntrinsicBounds(
						drawIds[position], 0, 0, 0);
			}
		}
	}

	public interface OnMenuItemClickListener {

		/**
		 * 
		 * @description called when a menu item is clicked
		 * @param position
		 * 
		 */
		public void onMenuItemClick(int position);
	}

}
