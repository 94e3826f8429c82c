/*
 * Receives a drug's comment list from the HTTP handler and updates the owning comment view. It
 * always hides the progress bar first. It then fills the adapter when comments arrive, or shows
 * the empty image when the list is null or empty or the request failed.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

import com.weldanex.drugmessagener.http.httpHandler.DrugDetailCommentListHandler;
import com.weldanex.drugmessagener.model.CommentInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.List;

class CommentListCallback extends DrugDetailCommentListHandler
{
    final DrugDetailCommentView commentView;
    CommentListCallback(DrugDetailCommentView view, int drugId)
    {
        super(drugId);
        this.commentView = view;
    }


    @Override
    public void onGetCommentList(int retCode, List<CommentInfo> comments) {
        ViewUtils.setVisibility(commentView.progressBar, View.GONE);
        if (retCode == 0) {
            if (comments!=null&&comments.size()!=0) {
                commentView.adapter.changeItems(comments);
            }
            else
                ViewUtils.setVisibility(commentView.emptyImage, View.VISIBLE);

        } else {
            ViewUtils.setVisibility(commentView.emptyImage, View.VISIBLE);
            // Only a failed request clears requested; a successful but empty result leaves it set.
            commentView.requested = false;
        }
    }
}
