/*
 * Shows a list of category labels, each with an icon drawn above its text. A row's icon is taken
 * from iconResIds by row position, so the labels must be in the same order as the array. The list
 * can hold at most seven labels, one for each array entry.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.utils.CommonUtils;

public class DrugTypeMainItemAdapter extends BaseListAdapter<String> {
	private int[] iconResIds;
	private int padding;

	public DrugTypeMainItemAdapter(Context context) {
		super(context);
		// Gap between icon and text: 5 dp converted to pixels once here and reused on every bind.
		this.padding = CommonUtils.dip2px(context, 5.0F);
		this.iconResIds = new int[] { R.drawable.icon_pressure_selector, R.drawable.icon_anticoag_selector,
				R.drawable.icon_diabetes_selector, R.drawable.icon_type_pressure_selector, R.drawable.icon_antigout_selector,
				R.drawable.icon_infection_selector, R.drawable.icon_emergency_selector };
	}

	@Override
	public View newView(LayoutInflater inflater, int position, String bean, ViewGroup viewGroup) {
		View view = View.inflate(getContext(), R.layout.item_drugtype_main_list, null);
		ViewHolder mHolder = new ViewHolder();
		mHolder.name = (TextView) view.findViewById(R.id.tv_name);
		mHolder.contain = (RelativeLayout) view.findViewById(R.id.rl_contain);
		view.setTag(mHolder);
		return view;
	}

	@Override
	public void bindView(View view, int position, String bean) {
		ViewHolder mHolder = (ViewHolder) view.getTag();
		mHolder.name.setText(bean);
		// The second argument is the top slot, so the icon sits above the label. Because the index
		// is the row position, the label in row 3 always gets the fourth icon.
		mHolder.name.setCompoundDrawablesWithIntrinsicBounds(0, iconResIds[position], 0, 0);
		mHolder.name.setCompoundDrawablePadding(padding);
		mHolder.contain.setBackgroundResource(R.drawable.listview_1st_text_act);

	}

	public static class ViewHolder {
		public TextView name;
		public RelativeLayout contain;
	}
}
