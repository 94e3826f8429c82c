package com.weldanex.drugmessagener.adapeter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Question and answer views; answerRl and middleLine are always shown or hidden together.
 */
public class MyConsultItemAdapter$ViewHolder {
	public TextView doctorName;
	public TextView drugName;
	public TextView answerContent;
	public TextView questionContent;
	public TextView answerTime;
	public TextView questionTime;
	public RelativeLayout answerRl;
	public RelativeLayout questionRl;
	public View middleLine;
}
