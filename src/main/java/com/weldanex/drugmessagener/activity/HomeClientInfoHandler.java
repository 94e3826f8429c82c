/*
 * Checks the banner and category tokens in a client info response against the copies stored in
 * system shared data, and refetches home content when either has changed. A token that was never
 * stored reads as -1; in that case the server value is only saved, with no fetch. Each changed
 * token is saved even when no fetch follows.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.http.httpHandler.GetClientInfoHandler;
import com.weldanex.drugmessagener.http.httpHandler.GetClientInfoHandler.ClientInfo;
import com.weldanex.drugmessagener.manager.ShareDataManager;

class HomeClientInfoHandler extends GetClientInfoHandler {
    final HomeFragment fragment;

    HomeClientInfoHandler(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onGetClientInfo(int code, final ClientInfo clientInfo) {
        // 获得客户端信息
        if (code == 0 && clientInfo != null) {
            // 本地保存的轮播图的token
            int cacheBannerToken = ShareDataManager.getInstance().getSystemData().getInt("SDKEY_HOME_INFO_BANNER_TOKEN", -1);
            // 本地保存的分类token
            int cacheTypeDrugToken = ShareDataManager.getInstance().getSystemData().getInt("SDKEY_HOME_INFO_DRUG_TOKEN", -1);
            // Example: saved tokens 3 and 5, server tokens 4 and 6. The banner branch fetches and
            // sets refresh, so the category branch skips its own fetch, yet both new tokens are
            // still saved.
            boolean refresh = false;

            if (cacheBannerToken != clientInfo.getHomeBannerToken()) {
                // 本地保存的轮播图token不相等时再次请求数据
                if (cacheBannerToken != -1) {
                    fragment.fetchHomeInfo();
                    refresh = true;
                }
                ShareDataManager.getInstance().getSystemData().setData("SDKEY_HOME_INFO_BANNER_TOKEN", clientInfo.getHomeBannerToken());
            }

            // A type change is also served by fetchHomeInfo, so one call covers both changes.
            if (cacheTypeDrugToken != clientInfo.getHomeTypeDrugToken()) { // 本地保存的分类token和服务器存的分类token不相等时再次请求
                // 本地保存的分类token不为-1时刷新
                if (cacheTypeDrugToken != -1) {
                    // 当轮播图信息没更新时才刷新
                    if (!refresh)
                        fragment.fetchHomeInfo();
                }
                ShareDataManager.getInstance().getSystemData().setData("SDKEY_HOME_INFO_DRUG_TOKEN", clientInfo.getHomeTypeDrugToken());
            }
        }
    }
}
