/*
 * Fills the home brand grid from the server's brand list. When the code is 0 and the list has
 * items, it sizes the grid, shows the brands chosen by topSixBrands, and adds a one-time pre-draw
 * hook that recentres the scroll view. A nonzero code, a null list or an empty list instead shows
 * the data-empty tip, followed by dismissTipDialogDelay.
 */
package com.weldanex.drugmessagener.activity;

import android.widget.LinearLayout;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.http.httpHandler.BrandInfoListHandler;
import com.weldanex.drugmessagener.model.BrandInfo;
import com.weldanex.drugmessagener.utils.CommonUtils;

import java.util.List;

class HomeBrandListHandler extends BrandInfoListHandler {
    final HomeFragment fragment;

    HomeBrandListHandler(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onGetBrandInfoList(int code, List<BrandInfo> brandInfoList) {
        // 获得品牌列表成功
        if (code == 0) {
            if (brandInfoList != null && !brandInfoList.isEmpty()) {
                int width = CommonUtils.getScreenWidth();
                // The grid is full screen width and two 98dp rows tall, for example 2 × 294 =
                // 588px at a density of 3.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, CommonUtils.dip2px(fragment.getContext(), 98) * 2);
                fragment.brandGrid.setLayoutParams(param);
                fragment.brandAdapter.changeItems(fragment.topSixBrands(brandInfoList));
                fragment.brandAdapter.notifyDataSetChanged();
                fragment.brandGrid.getViewTreeObserver().addOnPreDrawListener(new HomeBrandListPreDrawListener(this));
            } else {
                fragment.getBaseActivity().showTipDialog(R.drawable.smile, R.string.TIP_DATA_EMPTY);
                fragment.getBaseActivity().dismissTipDialogDelay();
            }
        } else {
            fragment.getBaseActivity().showTipDialog(R.drawable.smile, R.string.TIP_DATA_EMPTY);
            fragment.getBaseActivity().dismissTipDialogDelay();
        }
    }
}
