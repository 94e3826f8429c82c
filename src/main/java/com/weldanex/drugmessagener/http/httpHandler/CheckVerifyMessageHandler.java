package com.weldanex.drugmessagener.http.httpHandler;

/**
 * GET /user/sms/check?phone&code: ret 0 when code is the one last issued for phone.
 */
public abstract class CheckVerifyMessageHandler extends BaseHttpHandler<Void> {

    public CheckVerifyMessageHandler(String phone, String code) {
        super(PATH_SMS_CHECK, null);
        addParam("phone", phone);
        addParam("code", code);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, Void data, String msg) {
        onCheckVerifyResult(code);
    }

    public abstract void onCheckVerifyResult(int resultCode);
}
