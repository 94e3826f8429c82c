package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.annotations.SerializedName;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.model.UserDataInfo;

/**
 * GET /user/info/modify?user_id&sex&birthday → {"user": UserDataInfo}. sex -1 and birthday
 * "" leave that field unchanged.
 */
public abstract class ModifyInfoHandler extends BaseHttpHandler<ModifyInfoHandler.UserInfoResult> {

    /** For the logged-in user. */
    public ModifyInfoHandler(int sex, String birthday) {
        this(sex, birthday, MasterManager.getInstance().getMasterInfo().getUserId());
    }

    public ModifyInfoHandler(int sex, String birthday, int userId) {
        super(PATH_INFO_MODIFY, UserInfoResult.class);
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

    /** The user's data after the change. */
    public static class UserInfoResult {
        @SerializedName("user")
        private UserDataInfo user;

        public UserDataInfo getUser() {
            return user;
        }
    }
}
