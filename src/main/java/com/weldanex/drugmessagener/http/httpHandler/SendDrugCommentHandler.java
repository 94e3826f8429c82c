/*
 * Sends a rating and a text for one drug as the current user; onSendCommentResult gets only the
 * result code.
 */
package com.weldanex.drugmessagener.http.httpHandler;

/**
 * GET /comment/add?user_id&drug_id&tag&score&content. No data.
 */
public abstract class SendDrugCommentHandler extends BaseHttpHandler<Void> {

    public SendDrugCommentHandler(int drugId, String tag, int score, String content) {
        super(PATH_COMMENT_ADD, null);
        addUserId();
        addParam("drug_id", drugId);
        addParam("tag", tag);
        addParam("score", score);
        addParam("content", content);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, Void data, String msg) {
        // Data and msg are dropped, so callers can tell the outcome only from the code.
        onSendCommentResult(code);
    }

    public abstract void onSendCommentResult(int result);
}
