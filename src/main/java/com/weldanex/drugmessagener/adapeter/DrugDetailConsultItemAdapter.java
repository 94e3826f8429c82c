/*
 * Builds consultation rows using a view holder. Each bind fills in the asker's name, sex, age and
 * question. It then shows the answer panel with the doctor's name and text only when the answer is
 * non-empty.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.ConsultInfo;
import com.weldanex.drugmessagener.utils.StringUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

/**
 * Consultation rows on the drug detail page: who asked (name, sex, age) and the question, then the
 * doctor's answer when there is one.
 */
public class DrugDetailConsultItemAdapter extends BaseListAdapter<ConsultInfo> {

    public DrugDetailConsultItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ConsultInfo info, ViewGroup parent) {
        // Inflated without a parent; the list view attaches the row.
        View view = View.inflate(getContext(), R.layout.view_drug_detail_consult_item, null);
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.sex = (TextView) view.findViewById(R.id.question_sex);
        holder.age = (TextView) view.findViewById(R.id.question_age);
        holder.question = (TextView) view.findViewById(R.id.question_content);
        holder.answerRl = (RelativeLayout) view.findViewById(R.id.answer_rl);
        holder.doctorName = (TextView) view.findViewById(R.id.doctor_name);
        holder.answer = (TextView) view.findViewById(R.id.answer_content);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, ConsultInfo info) {
        // Every view reaching here was made by newView, so the tag is always this holder.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.name.setText(info.getUsername());
        // Sex and age come straight from the getters and are set as text, so they need no lookup.
        holder.sex.setText(info.getSex());
        holder.age.setText(info.getAge());
        // The question text is read from the mainbody field.
        holder.question.setText(info.getMainbody());
        // Both branches set the visibility, since rows are reused.
        if (StringUtils.isEmpty(info.getAnswer())) {
            ViewUtils.setVisibility(holder.answerRl, View.GONE);
        } else {
            ViewUtils.setVisibility(holder.answerRl, View.VISIBLE);
            // Doctor fields are written only when the panel is shown. A hidden panel may still
            // hold an earlier row's text, which cannot be seen while it is gone.
            holder.doctorName.setText(info.getDoctorname());
            holder.answer.setText(info.getAnswer());
        }
    }

    public static class ViewHolder {
        public TextView name;
        public TextView sex;
        public TextView age;
        public TextView question;
        public RelativeLayout answerRl;
        public TextView doctorName;
        public TextView answer;
    }
}
