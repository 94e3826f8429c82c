package com.weldanex.drugmessagener.adapeter;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Name text with its icon, plus the row container, cached as the tag.
 */
public class DrugTypeMainItemAdapter$ViewHolder {
	public TextView name;
	public RelativeLayout contain;

}
