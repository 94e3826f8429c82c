/*
 * Sends a password change for the given user id and passes the result code and the server's
 * message to onModifyPasswordResult.
 */
package com.weldanex.drugmessagener.http.httpHandler;

/**
 * GET /user/password/modify?user_id&old_password&password. No data; msg is shown on
 * failure.
 */
public abstract class ModifyPasswordHandler extends BaseHttpHandler<Void> {

    public ModifyPasswordHandler(String userId, String oldPassword, String password) {
        super(PATH_PASSWORD_MODIFY, null);
        addParam(KEY_USER_ID, userId);
        addParam("old_password", oldPassword);
        addParam("password", password);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, Void data, String msg) {
        // msg is forwarded so a failure can be shown to the user; there is no data to pass.
        onModifyPasswordResult(code, msg);
    }

    public abstract void onModifyPasswordResult(int iResult, String message);
}
