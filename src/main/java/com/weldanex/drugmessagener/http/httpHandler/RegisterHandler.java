/*
 * Sends a new account's phone, password, SMS code, scene and invite code. The code, the new user
 * and the server message go to onRegister.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.model.UserDataInfo;

/**
 * GET /user/register?phone&password&code&scene&invite → the new UserDataInfo. ret -1
 * with a readable msg (phone taken, wrong code).
 */
public abstract class RegisterHandler extends BaseHttpHandler<UserDataInfo> {

    public RegisterHandler(String phone, String password, String verifyCode, int sceneFrom, String inviteCode) {
        super(PATH_REGISTER, UserDataInfo.class);
        addParam("phone", phone);
        addParam("password", password);
        addParam("code", verifyCode);
        addParam("scene", sceneFrom);
        addParam("invite", inviteCode);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, UserDataInfo data, String msg) {
        // msg is forwarded because a failed registration carries a readable reason to show.
        onRegister(code, data, msg);
    }

    public abstract void onRegister(int ret, UserDataInfo userDataInfo, String msg);
}
