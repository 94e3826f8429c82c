/*
 * Asks whether a phone number is already registered, sending the phone and a timestamp but no user
 * id. onCheckPhoneResult gets the return code and the matching user data, which is null on any
 * non-zero code.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.model.UserDataInfo;

/**
 * GET /user/phone/check?phone → the UserDataInfo registered with phone; ret -1 when none is.
 */
public abstract class CheckPhoneHandler extends BaseHttpHandler<UserDataInfo> {

    public CheckPhoneHandler(String phone) {
        super(PATH_PHONE_CHECK, UserDataInfo.class);
        addParam("phone", phone);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, UserDataInfo data, String msg) {
        onCheckPhoneResult(code, data);
    }

    public abstract void onCheckPhoneResult(int resultCode, UserDataInfo userDataInfo);
}
