package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.manager.MasterManager;

/**
 * GET /user/info/modify?user_id&sex&birthday → {"user": UserDataInfo}, which the callers do not
 * read (data is null). sex -1 and birthday "" leave that field unchanged.
 */
public abstract class ModifyInfoHandler extends BaseHttpHandler<ModifyInfoHandler.UserInfoResult> {

    /** For the logged-in user. */
    public ModifyInfoHandler(int sex, String birthday) {
        this(sex, birthday, MasterManager.getInstance().getMasterInfo().getUserId());
    }

    public ModifyInfoHandler(int sex, String birthday, int userId) {
        super(PATH_INFO_MODIFY, null);
        addParam(KEY_USER_ID, userId);
        addParam("sex", sex);
        addParam("birthday", birthday);
        addTimestamp();
    }

    @Override
    protected final void dispatch(int code, UserInfoResult data, String msg) {
        onModifyResult(code, data);
    }

    public abstract void onModifyResult(int result, UserInfoResult data);

    /** The type of the callback's data, which stays null. */
    public static class UserInfoResult {
    }
}
