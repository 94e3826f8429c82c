/*
 * Fetches the server's change tokens for the home banners and home drugs. Gson fills ClientInfo's
 * private fields from the JSON keys, and the callback receives the return code with that object,
 * which is null unless ret is 0.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.annotations.SerializedName;

/**
 * GET /home/client → {"home_banner_token":int,"home_type_drug_token":int}. The server changes a
 * token whenever the banners or the home drugs change.
 */
public abstract class GetClientInfoHandler extends BaseHttpHandler<GetClientInfoHandler.ClientInfo> {

    public GetClientInfoHandler() {
        super(PATH_HOME_CLIENT, ClientInfo.class);
    }

    @Override
    protected final void dispatch(int code, ClientInfo data, String msg) {
        onGetClientInfo(code, data);
    }

    public abstract void onGetClientInfo(int code, ClientInfo clientInfo);

    /**
     * A token whose key is absent from the reply stays at 0.
     */
    public static class ClientInfo {
        @SerializedName("home_banner_token")
        private int homeBannerToken;
        @SerializedName("home_type_drug_token")
        private int homeTypeDrugToken;

        public int getHomeBannerToken() {
            return homeBannerToken;
        }

        public int getHomeTypeDrugToken() {
            return homeTypeDrugToken;
        }
    }
}
