/*
 * Shows the user's consultations, each row holding the question and, when one exists, the reply.
 * newView caches the row's views in a ViewHolder tag. bindView always fills the question part, and
 * shows or hides the reply block and the divider line together based on the reply count.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.MyConsultInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

public class MyConsultItemAdapter extends BaseListAdapter<MyConsultInfo> {

	public MyConsultItemAdapter(Context context) {
		super(context);
	}

	@Override
	public View newView(LayoutInflater inflater, int position, MyConsultInfo bean, ViewGroup viewGroup) {
		View view = View.inflate(getContext(), R.layout.item_myconsult_list, null);
		ViewHolder mHolder = new ViewHolder();
		mHolder.doctorName = (TextView) view.findViewById(R.id.tv_doctor_name);
		mHolder.drugName = (TextView) view.findViewById(R.id.tv_consult_drug_name);
		mHolder.answerContent = (TextView) view.findViewById(R.id.tv_answer_content);
		mHolder.questionContent = (TextView) view.findViewById(R.id.tv_question_content);
		mHolder.answerTime = (TextView) view.findViewById(R.id.tv_answer_time);
		mHolder.questionTime = (TextView) view.findViewById(R.id.tv_question_time);
		mHolder.answerRl = (RelativeLayout) view.findViewById(R.id.rl_answer);
		mHolder.questionRl = (RelativeLayout) view.findViewById(R.id.rl_question);
		// Kept as a plain View because only its visibility is ever changed.
		mHolder.middleLine = view.findViewById(R.id.view_middle_line);
		view.setTag(mHolder);
		return view;
	}

	@Override
	public void bindView(View view, int position, MyConsultInfo bean) {
		ViewHolder mHolder = (ViewHolder) view.getTag();
		mHolder.drugName.setText(bean.getTitle());
		mHolder.questionContent.setText(bean.getMainBody());
		mHolder.questionTime.setText(bean.getCreateOn());
		// Any count above zero shows the reply block with its text, date and replier name. A count
		// of 0 or below hides both the block and the divider line between question and reply.
		if (bean.getReplyCount() > 0) {
			ViewUtils.setVisibility(mHolder.answerRl, View.VISIBLE);
			ViewUtils.setVisibility(mHolder.middleLine, View.VISIBLE);
			mHolder.answerContent.setText(bean.getReplyContent());
			mHolder.answerTime.setText(bean.getReplyDate());
			mHolder.doctorName.setText(bean.getReplyName());
		} else {
			// Hidden reply fields keep whatever text an earlier item left in a reused row; that
			// text is overwritten before the block is shown again.
			ViewUtils.setVisibility(mHolder.answerRl, View.GONE);
			ViewUtils.setVisibility(mHolder.middleLine, View.GONE);
		}
	}

	public static class ViewHolder {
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
}
