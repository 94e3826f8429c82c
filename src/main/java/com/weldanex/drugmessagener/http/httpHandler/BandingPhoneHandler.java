/*
 * Binds a phone number to a user after an SMS code is sent. Phone, user id, code and a timestamp
 * go out as GET query parameters. The server's code, the updated user data and the message are
 * passed on to onBandingPhoneResult.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.model.UserDataInfo;

/**
 * GET /user/phone/bind?phone&user_id&code → the updated UserDataInfo. ret -1 with a
 * readable msg.
 */
public abstract class BandingPhoneHandler extends BaseHttpHandler<UserDataInfo> {

    public BandingPhoneHandler(String phone, String userId, String code) {
        super(PATH_PHONE_BIND, UserDataInfo.class);
        addParam("phone", phone);
        addParam(KEY_USER_ID, userId);
        addParam("code", code);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, UserDataInfo data, String msg) {
        onBandingPhoneResult(code, data, msg);
    }

    public abstract void onBandingPhoneResult(int result, UserDataInfo userData, String errMsg);
}
