package com.weldanex.drugmessagener.adapeter;

import android.widget.TextView;

/**
 * Comment row views, found once in newView and kept as the tag.
 */
public class MyCommentItemAdapter$ViewHolder {
	public TextView commentName;
	public TextView commentTime;
	public TextView commentContent;
	public TextView companyReply;
}
