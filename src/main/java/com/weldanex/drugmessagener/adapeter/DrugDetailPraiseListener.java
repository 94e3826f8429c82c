/*
 * Marks a drug comment as praised on click. It raises the comment's useful count locally, selects
 * the praise view and refreshes the list. It then sends a GET through HttpManager with a
 * PraiseRequestHandler for the comment id.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;

import com.weldanex.drugmessagener.manager.HttpManager;
import com.weldanex.drugmessagener.model.CommentInfo;
import com.weldanex.drugmessagener.utils.StringUtils;

class DrugDetailPraiseListener implements View.OnClickListener {
    final DrugDetailCommentItemAdapter.ViewHolder holder;
    final DrugDetailCommentItemAdapter adapter;
    final CommentInfo info;

    DrugDetailPraiseListener(DrugDetailCommentItemAdapter adapter, CommentInfo info,
                             DrugDetailCommentItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A comment that is already praised is left as it is, so repeated clicks neither raise the
        // count nor send another request.
        if (!info.isPraise()) {
            info.setPraise(true);
            // The useful count is stored as a string. An empty value counts as zero and becomes
            // "1"; otherwise the string is parsed, so "4" is stored back as "5".
            if (StringUtils.isEmpty(info.getUseful())) {
                info.setUseful("1");
            } else {
                int useful = Integer.valueOf(info.getUseful());
                info.setUseful(String.valueOf(useful + 1));
            }
            holder.praiseCount.setSelected(true);
            adapter.notifyDataSetChanged();

            HttpManager.getInstance().doGet(new PraiseRequestHandler(this,
                    info.getId()));
        }
    }
}
