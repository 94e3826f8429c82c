/*
 * Opens the drug's online shop page in WebviewBrowserAct, titled with getNamecn() of the loaded
 * details.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class DrugDetailBuyClickListener implements View.OnClickListener{
    final DrugDetailAct activity;
    DrugDetailBuyClickListener(DrugDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Does nothing until onlineShopInfo is loaded, and assumes mDetailInfo is already non-null
        // by then.
        if (activity.onlineShopInfo != null) {
            WebviewBrowserAct.startActivity(activity.getContext(), activity.onlineShopInfo.getWapurl(), activity.mDetailInfo.getNamecn());
        }
    }
}
