/*
 * Records the logged-in user's praise of one comment, sending the comment id, user id and a
 * timestamp. Only the return code reaches onCommentPraiseResult.
 */
package com.weldanex.drugmessagener.http.httpHandler;

/**
 * GET /comment/praise?comment_id&user_id. No data.
 */
public abstract class DrugCommentPraiseHandler extends BaseHttpHandler<Void> {

    public DrugCommentPraiseHandler(int commentId) {
        super(PATH_COMMENT_PRAISE, null);
        addParam("comment_id", commentId);
        addUserId();
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, Void data, String msg) {
        onCommentPraiseResult(code);
    }

    public abstract void onCommentPraiseResult(int result);
}
