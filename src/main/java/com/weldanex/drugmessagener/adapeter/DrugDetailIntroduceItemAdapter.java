/*
 * Builds one instruction row per section of a drug's leaflet. The title array is chosen from the
 * drug type when the adapter is built. Each bind either hides an empty section or shows the title
 * at its list position with its text.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.utils.StringUtils;

/**
 * Instruction rows: item i is the text of section i, titled from med_contents2 for drug type 3
 * (12 sections) and from med_contents for every other type (20 sections). A section without text
 * is hidden.
 */
public class DrugDetailIntroduceItemAdapter extends BaseListAdapter<String> {
    private final String[] titles;

    public DrugDetailIntroduceItemAdapter(Context context, int drugType) {
        super(context);
        // Chosen once, so the titles stay tied to the drug type given here for the adapter's whole
        // life.
        titles = context.getResources().getStringArray(drugType == 3 ? R.array.med_contents2 : R.array.med_contents);
    }

    @Override
    public View newView(LayoutInflater inflater, int position, String content, ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.view_drug_detail_introduce_item, null);
        DrugDetailIntroduceViewHolder holder = new DrugDetailIntroduceViewHolder(this);
        holder.titleText = (TextView) view.findViewById(R.id.introduce_title);
        holder.contentText = (TextView) view.findViewById(R.id.introduce_comment);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, String content) {
        DrugDetailIntroduceViewHolder holder = (DrugDetailIntroduceViewHolder) view.getTag();
        // An empty section hides the whole row and returns before the titles are read.
        if (StringUtils.isEmpty(content)) {
            view.setVisibility(View.GONE);
            return;
        }
        // Made visible again because a reused row may have been hidden for an empty section.
        view.setVisibility(View.VISIBLE);
        // Titles are looked up by list position, so items must keep sections in array order. A
        // list longer than the title array throws an index error.
        holder.titleText.setText(titles[position]);
        holder.contentText.setText(content);
    }
}
