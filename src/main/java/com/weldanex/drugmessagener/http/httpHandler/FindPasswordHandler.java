package com.weldanex.drugmessagener.http.httpHandler;

/**
 * GET /user/password/reset?phone&user_id&password: sets a new password after the SMS code
 * was checked. No data.
 */
public abstract class FindPasswordHandler extends BaseHttpHandler<Void> {

    public FindPasswordHandler(String phone, String userId, String password) {
        super(PATH_PASSWORD_RESET, null);
        addParam("phone", phone);
        addParam(KEY_USER_ID, userId);
        addParam("password", password);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, Void data, String msg) {
        onResetPasswordResult(code);
    }

    public abstract void onResetPasswordResult(int resultCode);
}
