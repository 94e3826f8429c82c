package com.weldanex.drugmessagener.adapeter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the row's name TextView, set once in newView.
 */
public class DrugTypeTitleMoreAdapter$ViewHolder {
	public TextView name;
	public ImageView avatar;
	public TextView price;

}
