/*
 * Builds the request for one activity's banner details and passes the result code and the decoded
 * result to the subclass's onGetBannerDetailInfo.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.annotations.SerializedName;
import com.weldanex.drugmessagener.model.HomeDrugInfo;

import java.util.List;

/**
 * GET /home/banner?activity_id →
 * {"banner_url":String,"activity_name":String,"drug_list":[HomeDrugInfo]}: the drug list a banner
 * with motion 1 opens (activity_id = its target).
 */
public abstract class HomeBannerDetailInfoHandler extends BaseHttpHandler<HomeBannerDetailInfoHandler.BannerDetailInfoResult> {

    public HomeBannerDetailInfoHandler(int activityId) {
        super(PATH_HOME_BANNER, BannerDetailInfoResult.class);
        addParam("activity_id", activityId);
    }

    @Override
    protected final void dispatch(int code, BannerDetailInfoResult data, String msg) {
        // Only the code and the data reach the subclass; the server message is dropped here.
        onGetBannerDetailInfo(code, data);
    }

    public abstract void onGetBannerDetailInfo(int resultCode, BannerDetailInfoResult result);

    public static class BannerDetailInfoResult {
        @SerializedName("banner_url")
        private String bannerUrl;
        @SerializedName("activity_name")
        private String activityName;
        @SerializedName("drug_list")
        private List<HomeDrugInfo> drugList;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getActivityName() {
            return activityName;
        }

        /**
         * Returns the list Gson filled from drug_list, not a copy; it stays null when the response
         * has no drug_list key.
         */
        public List<HomeDrugInfo> getDrugInfoLists() {
            return drugList;
        }
    }
}
