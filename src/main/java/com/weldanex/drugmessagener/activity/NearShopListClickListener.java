/*
 * Converts the POI results held by NearByFragment into NearShopDetailInfo records and opens the
 * near-shop list screen with them.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.NearShopDetailInfo;

import java.util.ArrayList;

class NearShopListClickListener implements View.OnClickListener {
    final NearByFragment fragment;

    NearShopListClickListener(NearByFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A null or empty result list shows a toast and returns, so the list screen is never
        // opened without shops.
        if (this.fragment.poiItems == null || this.fragment.poiItems.size() == 0) {
            this.fragment.showToast(R.string.hen_bao_qian_fu_jin_mei_you_yao_dian);
            return;
        }
        ArrayList<NearShopDetailInfo> nearShopDetailInfos = new ArrayList<>();
        // Each POI is mapped field by field, in the same order: the snippet becomes the address
        // and the title becomes the name, along with the phone number and distance.
        for (int i = 0; i < this.fragment.poiItems.size(); i++) {
            NearShopDetailInfo nearShopDetailInfo = new NearShopDetailInfo();
            nearShopDetailInfo.setAddress(this.fragment.poiItems.get(i).getSnippet());
            nearShopDetailInfo.setName(this.fragment.poiItems.get(i).getTitle());
            nearShopDetailInfo.setTelePhone(this.fragment.poiItems.get(i).getTel());
            nearShopDetailInfo.setDistance(this.fragment.poiItems.get(i).getDistance());
            nearShopDetailInfos.add(nearShopDetailInfo);
        }
        NearShopDetailListAct.startActivity(this.fragment.getContext(), nearShopDetailInfos);
    }
}
