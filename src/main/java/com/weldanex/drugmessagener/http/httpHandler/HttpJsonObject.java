package com.weldanex.drugmessagener.http.httpHandler;

import com.weldanex.drugmessagener.common.HttpConstants;
import com.weldanex.drugmessagener.manager.MasterManager;
import com.weldanex.drugmessagener.manager.VersionManager;
import com.weldanex.drugmessagener.model.MasterInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common request parameters as JSON: user_id, c_type, c_ver and login_auth_key, read from the
 * logged-in user and the app version. WebviewBrowserAct appends them to its pages' URLs.
 */
public class HttpJsonObject extends JSONObject {

    public HttpJsonObject() {
        MasterInfo master = MasterManager.getInstance().getMasterInfo();
        try {
            put(HttpConstants.KEY_USER_ID, master.getUserId());
            put(HttpConstants.KEY_C_TYPE, "android");
            put(HttpConstants.KEY_C_VER, VersionManager.getVersion());
            put(HttpConstants.KEY_LOGIN_AUTH_KEY, master.getVerify());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
