/*
 * Sends the current user's feedback text with a timestamp and reports only the result code to
 * onSendFeedBackResult; data and msg are dropped.
 */
package com.weldanex.drugmessagener.http.httpHandler;

/**
 * GET /feedback/add?user_id&content. No data.
 */
public abstract class SendFeedBackHandler extends BaseHttpHandler<Void> {

    public SendFeedBackHandler(String content) {
        super(PATH_FEEDBACK_ADD, null);
        addUserId();
        addParam("content", content);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, Void data, String msg) {
        onSendFeedBackResult(code);
    }

    public abstract void onSendFeedBackResult(int resultCode);
}
