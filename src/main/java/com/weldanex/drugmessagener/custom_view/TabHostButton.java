/*
 * A tab button built from the tabhost_button layout, with its child views collected in a
 * TabHostButtonHolder. init inflates the layout into this LinearLayout and fills the holder. After
 * that, configInfo sets the label and icon, setSelected passes selection to the icon and text, and
 * the setTip and subTip methods manage a numeric badge whose last value is kept in count.
 */
package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;

public class TabHostButton extends LinearLayout {
	
	private TabHostButtonHolder vh;
	
	/**
	 * Last number passed to setTip(int), which subTip subtracts from; setTip(String) leaves it
	 * unchanged.
	 */
	private int count = 0;

	public TabHostButton(Context context) {
		super(context);
		init();
	}

	public TabHostButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setGravity(Gravity.CENTER_HORIZONTAL);
		vh = new TabHostButtonHolder(this);
		View rootView = View.inflate(getContext(), R.layout.tabhost_button, this);
		// In the layout editor only the inflation runs, and the holder fields stay null.
		if (isInEditMode()) {
			return;
		}
		vh.icon = (ImageView) rootView.findViewById(R.id.ivImage);
		vh.text = (TextView) rootView.findViewById(R.id.tvText);
		vh.dot = rootView.findViewById(R.id.vDot);
		// inflate with this as the root returns this, so these lookups on the view itself search
		// the same tree as rootView.
		vh.progressBar = (ProgressBar) findViewById(R.id.progressBar);
		vh.tip = (TextView) findViewById(R.id.tvTip);
		vh.container = findViewById(R.id.tab_icon_container);
		vh.honeyChange = (TextView) findViewById(R.id.tv_honey_count_change);
	}

	public void configInfo(int textId, int imageId) {
		vh.text.setText(textId);
		vh.icon.setImageResource(imageId);
	}

	@Override
	public void setSelected(boolean selected) {
		// Selection goes only to the icon and the text; super.setSelected is not called.
		vh.icon.setSelected(selected);
		vh.text.setSelected(selected);
	}
	
	public TextView getTip() {
		return vh.tip;	
	}
	
	public void setDotVisibily(boolean visible){
		int state = visible ? View.VISIBLE : View.GONE;
		// Visibility is changed only when it differs from the current state.
		if (vh.dot.getVisibility() != state) {
			vh.dot.setVisibility(state);
		}
	}
 	
	public void setTip(int tip) {
		count = tip;
		if (tip <= 0) {
			if (vh.tip.getVisibility() != View.GONE) {
				vh.tip.setVisibility(View.GONE);			
			}
		} else {
			// Counts of 99 or more show "99+", and a count of zero or less hides the badge.
			if (tip >= 99) {
				vh.tip.setText("99+");				
			} else {
				vh.tip.setText(String.valueOf(tip));
			}
			if (vh.tip.getVisibility() != View.VISIBLE) {
				vh.tip.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public void setTip(String text) {
		if (vh.tip.getVisibility() != View.VISIBLE) {
			vh.tip.setVisibility(View.VISIBLE);
		}
		vh.tip.setText(String.valueOf(text));
	}
	
	/**
	 * With count 5, subTip(2) shows "3"; subTip(7) gives -2, which hides the badge and stores -2
	 * in count.
	 */
	public void subTip(int badge) {
		int tip = count - badge;
		setTip(tip);
	}
	
	public TabHostButtonHolder getViewHolder() {
		return vh;
	}

	/*
	 * tabhost按钮的控件holder
	 */
	public static class TabHostButtonHolder {
		
		/**
		 * The button this holder was created for, fixed at construction.
		 */
		final TabHostButton button;
		
		public View container;
		public ProgressBar progressBar; 
		public ImageView icon;
		public TextView text;
		public View dot;
		public TextView tip;
		public TextView honeyChange;

		public TabHostButtonHolder(TabHostButton button) {
			this.button = button;
		}

	}

}
