package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.reflect.TypeToken;
import com.weldanex.drugmessagener.model.CommentInfo;

import java.util.List;

/**
 * GET /comment/list?drug_id → [CommentInfo].
 */
public abstract class DrugDetailCommentListHandler extends BaseHttpHandler<List<CommentInfo>> {

    public DrugDetailCommentListHandler(int drugId) {
        super(PATH_COMMENT_LIST, new TypeToken<List<CommentInfo>>() {
        }.getType());
        addParam("drug_id", drugId);
        // The server marks the comments this user has praised.
        addUserId();
        // A comment just sent must show when the drug is opened again.
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, List<CommentInfo> data, String msg) {
        onGetCommentList(code, data);
    }

    public abstract void onGetCommentList(int retCode, List<CommentInfo> comments);
}
