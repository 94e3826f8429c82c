package com.weldanex.drugmessagener.http.httpHandler;

/**
 * GET /user/sms/send?phone: the server issues an SMS code for the phone. No data.
 */
public abstract class SendVerifyCodeHandler extends BaseHttpHandler<Void> {

    public SendVerifyCodeHandler(String phone) {
        super(PATH_SMS_SEND, null);
        addParam("phone", phone);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, Void data, String msg) {
        onSendVerifyCode(code, msg);
    }

    public abstract void onSendVerifyCode(int code, String msg);
}
