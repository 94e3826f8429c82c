package com.weldanex.drugmessagener.adapeter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Row views found once in newView; insurance holds the medcare badge, base the basemed badge.
 */
public class MyCollectItemAdapter$ViewHolder {
	public TextView name;
	public TextView fuction;
	public TextView price;
	public TextView company;
	public TextView moneyIcon;
	public RatingBar ratingBar;
	public ImageView insurance;// medcare
	public ImageView base;// basemed
	public ImageView otc;// otc type
	public CheckBox checkBox;
	public LinearLayout contain;

}
