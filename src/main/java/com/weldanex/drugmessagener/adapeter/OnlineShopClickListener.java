/*
 * Opens WebviewBrowserAct on a shop's wap URL. It passes the title string given to the adapter's
 * constructor, which is the same for every shop in that list.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;

import com.weldanex.drugmessagener.activity.WebviewBrowserAct;
import com.weldanex.drugmessagener.model.DrugOnlineShopInfo;

class OnlineShopClickListener implements View.OnClickListener {
    final DrugOnlineShopInfo info;
    final OnlineShopItemAdapter adapter;

    OnlineShopClickListener(OnlineShopItemAdapter adapter, DrugOnlineShopInfo info) {
        this.adapter = adapter;
        this.info = info;
    }


    @Override
    public void onClick(View v) {
        WebviewBrowserAct.startActivity(adapter.getContext(),
                info.getWapurl(), adapter.title);
    }
}
