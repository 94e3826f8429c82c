/*
 * Applies a successful home content response to the fragment. Banners and category lists are each
 * shown only when the response has them. A one-time pre-draw hook then recentres the scroll view
 * once the new views are laid out. A nonzero code or a null result leaves the screen as it was.
 */
package com.weldanex.drugmessagener.activity;

import com.weldanex.drugmessagener.http.httpHandler.HomeInfoHandler;
import com.weldanex.drugmessagener.http.httpHandler.HomeInfoHandler.HomeInfoResult;

class HomeInfoResponseHandler extends HomeInfoHandler {
    final HomeFragment fragment;

    HomeInfoResponseHandler(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onGetHomeInfo(int code, final HomeInfoResult homeInfoResult) {
        if (code == 0 && homeInfoResult != null) {
            // 主界面的banner信息
            if (homeInfoResult.getBannerList() != null)
                fragment.showBanners(homeInfoResult.getBannerList());

            // 主界面分类
            if (homeInfoResult.getHomeTypeInfoLists() != null)
                fragment.showHomeTypes(homeInfoResult.getHomeTypeInfoLists());

            // 主界面所有控件渲染完成之后
            fragment.typeContainer.getViewTreeObserver().addOnPreDrawListener(new HomeInfoPreDrawListener(this));
        }
    }
}
