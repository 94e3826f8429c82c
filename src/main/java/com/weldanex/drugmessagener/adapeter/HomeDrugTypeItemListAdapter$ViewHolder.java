package com.weldanex.drugmessagener.adapeter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views found once in newView and kept as the row's tag.
 */
public class HomeDrugTypeItemListAdapter$ViewHolder {
	public TextView name;
	public ImageView avatar;
	public TextView price;
	public ImageView otc;
	public ImageView medCare;
	public ImageView baseMed;

}
