/*
 * Builds comment rows on the drug detail page using a view holder. Each bind fills in the name,
 * text and praise count, sets the praise view's selected state, and gives that view a new
 * listener.
 */
package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.CommentInfo;

/**
 * Comment rows on the drug detail page: user name, comment text and a praise count that can be
 * tapped once.
 */
public class DrugDetailCommentItemAdapter extends BaseListAdapter<CommentInfo> {

    public DrugDetailCommentItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View newView(LayoutInflater inflater, int position, CommentInfo info, ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.view_drug_detail_comment_item, null);
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) view.findViewById(R.id.comment_name);
        holder.content = (TextView) view.findViewById(R.id.comment_content);
        holder.praiseCount = (TextView) view.findViewById(R.id.comment_praise);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, CommentInfo info) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.name.setText(info.getUsername());
        holder.content.setText(info.getContent());
        holder.praiseCount.setText(info.getUseful());
        // Selected marks a comment that is already praised; it is set on every bind because rows
        // are reused between comments.
        holder.praiseCount.setSelected(info.isPraise());
        // A fresh listener on each bind carries this row's info and holder, so a tap acts on the
        // comment now shown, not on the one the row first held.
        holder.praiseCount.setOnClickListener(new DrugDetailPraiseListener(this, info, holder));
    }

    static class ViewHolder {
        TextView name;
        TextView content;
        TextView praiseCount;
    }
}
