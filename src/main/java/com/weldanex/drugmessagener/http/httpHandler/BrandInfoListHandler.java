/*
 * Downloads the home-page brand list, stores it through HomeTableWriter, then hands the return
 * code and the list to onGetBrandInfoList.
 */
package com.weldanex.drugmessagener.http.httpHandler;

import com.google.gson.reflect.TypeToken;
import com.weldanex.drugmessagener.model.BrandInfo;

import java.util.List;

/**
 * GET /home/brands → [BrandInfo]. The brands replace the TBrandInfo rows, which HomeFragment and
 * BrandListAct read.
 */
public abstract class BrandInfoListHandler extends BaseHttpHandler<List<BrandInfo>> {

    public BrandInfoListHandler() {
        super(PATH_HOME_BRANDS, new TypeToken<List<BrandInfo>>() {
        }.getType());
    }

    @Override
    protected void onDataReceived(List<BrandInfo> data) {
        // This runs only on ret 0 and before dispatch, so a failed request leaves the stored rows
        // as they were.
        HomeTableWriter.replaceRows("TBrandInfo", BrandInfo.class, data);
    }

    @Override
    protected final void dispatch(int code, List<BrandInfo> data, String msg) {
        onGetBrandInfoList(code, data);
    }

    public abstract void onGetBrandInfoList(int code, List<BrandInfo> brandInfoList);
}
