/*
 * Expands or collapses the price view's shop list. With more than two current shops, each click
 * flips the toggle between showing all shops and only the first two. It then rebuilds the
 * container's rows from the adapter. With two or fewer shops a click changes nothing.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

import com.weldanex.drugmessagener.model.DrugOnlineShopInfo;

import java.util.ArrayList;
import java.util.List;

class PriceToggleListener implements View.OnClickListener
{
    final DrugDetailPriceView priceView;
    PriceToggleListener(DrugDetailPriceView view)
    {
        this.priceView = view;
    }

    @Override
    public void onClick(View v)
    {
        if (priceView.currentShops.size() > 2) {
            if (priceView.moreToggle.isSelected() == true) {//代表显示全部数据了
                priceView.moreToggle.setSelected(false);

                if (priceView.currentShops.size() > 2) {
                    // Collapsing keeps only the first two shops; e.g. five shops shrink to entries
                    // 0 and 1.
                    List<DrugOnlineShopInfo> cutList = new ArrayList<DrugOnlineShopInfo>();
                    cutList.add(priceView.currentShops.get(0));
                    cutList.add(priceView.currentShops.get(1));
                    priceView.shopAdapter.changeItems(cutList);
                } else {
                    priceView.shopAdapter.changeItems(priceView.currentShops);
                }
            } else {
                priceView.shopAdapter.changeItems(priceView.currentShops);
                priceView.moreToggle.setSelected(true);
            }
            // The shop rows are rebuilt in the shop container from the adapter.
            priceView.shopListContainer.removeAllViews();
            // Rows are requested with no recycled view and no parent, so the adapter builds a new
            // view for each; e.g. collapsing from five shops leaves two rows.
            for (int i = 0; i < priceView.shopAdapter.getCount(); i++) {
                priceView.shopListContainer.addView(priceView.shopAdapter.getView(i, null, null));
            }

        }
    }
}
