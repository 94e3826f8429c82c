/*
 * Fetches the home screen data and rewrites the two home cache tables from it in onDataReceived.
 * Banners are stored as they arrive. The drugs, nested per type in the response, are first
 * flattened into one list. Code and result then go to onGetHomeInfo.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.annotations.SerializedName;
import com.weldanex.drugmessagener.model.BannerInfo;
import com.weldanex.drugmessagener.model.HomeDrugInfo;
import com.weldanex.drugmessagener.model.HomeTypeInfoList;

import java.util.ArrayList;

/**
 * GET /home/info → {"banners":[BannerInfo],"types":[HomeTypeInfoList]}. The banners and the home
 * drugs (each marked with its type's id and name) replace the TBannerInfo and THomeDrugInfo rows,
 * from which HomeFragment builds the home screen on its next start.
 */
public abstract class HomeInfoHandler extends BaseHttpHandler<HomeInfoHandler.HomeInfoResult> {

    public HomeInfoHandler() {
        super(PATH_HOME_INFO, HomeInfoResult.class);
    }

    @Override
    protected void onDataReceived(HomeInfoResult data) {
        // replaceRows deletes every existing row of the table before saving, so the cache holds
        // only this response's banners.
        HomeTableWriter.replaceRows("TBannerInfo", BannerInfo.class, data.banners);
        ArrayList<HomeDrugInfo> drugs = new ArrayList<HomeDrugInfo>();
        for (HomeTypeInfoList type : data.types) {
            for (HomeDrugInfo drug : type.getHomeDrugInfosList()) {
                // Each drug is stamped with its type's id and name because the flat THomeDrugInfo
                // rows have no other link to their type. For example, type 3 with two drugs and
                // type 5 with one give three rows, the first two with type 3. These are the same
                // objects held in data, so data's types show the new values too.
                drug.setDrugType(type.getId());
                drug.setDrugTitle(type.getTypeName());
                drugs.add(drug);
            }
        }
        HomeTableWriter.replaceRows("THomeDrugInfo", HomeDrugInfo.class, drugs);
    }

    @Override
    protected final void dispatch(int code, HomeInfoResult data, String msg) {
        onGetHomeInfo(code, data);
    }

    public abstract void onGetHomeInfo(int code, HomeInfoResult homeInfoResult);

    public static class HomeInfoResult {
        @SerializedName("banners")
        private ArrayList<BannerInfo> banners;
        @SerializedName("types")
        private ArrayList<HomeTypeInfoList> types;

        public ArrayList<BannerInfo> getBannerList() {
            return banners;
        }

        public ArrayList<HomeTypeInfoList> getHomeTypeInfoLists() {
            return types;
        }
    }
}
