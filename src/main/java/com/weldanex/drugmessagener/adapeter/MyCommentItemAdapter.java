/*
 * Shows the user's comments, one row per MyCommentInfo, with the drug name, the comment text and
 * the creation time. newView caches the row's text views in a ViewHolder tag, which bindView reads
 * back.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.MyCommentInfo;

public class MyCommentItemAdapter extends BaseListAdapter<MyCommentInfo> {

	public MyCommentItemAdapter(Context context) {
		super(context);
	}

	@Override
	public View newView(LayoutInflater inflater, int position, MyCommentInfo bean, ViewGroup viewGroup) {
		View view = View.inflate(getContext(), R.layout.item_mecomment_list, null);
		ViewHolder mHolder = new ViewHolder();
		mHolder.commentName = (TextView) view.findViewById(R.id.tv_comment_name);
		mHolder.commentTime = (TextView) view.findViewById(R.id.tv_comment_time);
		mHolder.commentContent = (TextView) view.findViewById(R.id.tv_comment_content);
		mHolder.companyReply = (TextView) view.findViewById(R.id.tv_company_reply);
		view.setTag(mHolder);
		return view;
	}

	@Override
	public void bindView(View view, int position, MyCommentInfo bean) {
		ViewHolder mHolder = (ViewHolder) view.getTag();

		// The literal text "null" is shown as an empty field. The getter must not return a real
		// null, because equals is called on its result.
		if (!bean.getRefDrugNameCN().equals("null")) {
			mHolder.commentName.setText(bean.getRefDrugNameCN());
		} else {
			mHolder.commentName.setText("");
		}

		// Same rule as the drug name: the text "null" becomes an empty field, and the content must
		// not be a real null.
		if (!bean.getContent().equals("null")) {
			mHolder.commentContent.setText(bean.getContent());
		} else {
			mHolder.commentContent.setText("");
		}

		// Keeps only the part before the first space, so "A B" shows "A". The time string must
		// contain a space, because indexOf returns -1 otherwise and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		mHolder.commentTime.setText(bean.getCreateTime().substring(0, bean.getCreateTime().indexOf(" ")));

	}

	public static class ViewHolder {
		public TextView commentName;
		public TextView commentTime;
		public TextView commentContent;
		public TextView companyReply;
	}
}
