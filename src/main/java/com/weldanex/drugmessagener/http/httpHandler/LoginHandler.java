package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.model.UserDataInfo;

/**
 * GET /user/login?phone&password → UserDataInfo. ret -1: wrong phone or password.
 */
public abstract class LoginHandler extends BaseHttpHandler<UserDataInfo> {

    public LoginHandler(String phone, String password) {
        super(PATH_LOGIN, UserDataInfo.class);
        addParam("phone", phone);
        addParam("password", password);
        // The same login can answer differently after a password change or a registration.
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, UserDataInfo data, String msg) {
        onLogin(code, data);
    }

    public abstract void onLogin(int code, UserDataInfo user);
}
