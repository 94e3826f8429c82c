/*
 * Submits a titled question as the current user and reports only the result code to
 * onSendConsultResult.
 */
package com.weldanex.drugmessagener.http.httpHandler;

/**
 * POST /consult/add, form user_id, title, content. No data.
 */
public abstract class SendDrugConsultHandler extends BaseHttpHandler<Void> {

    public SendDrugConsultHandler(String title, String content) {
        // Passes true and adds no timestamp, as MyConsultListHandler does.
        super(PATH_CONSULT_ADD, null, true);
        addUserId();
        addParam("title", title);
        addParam("content", content);
    }

    @Override
    protected final void dispatch(int code, Void data, String msg) {
        onSendConsultResult(code);
    }

    public abstract void onSendConsultResult(int result);
}
