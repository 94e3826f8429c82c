/*
 * Requests a drug's prices for a city and handles the reply. If at least one online-shop entry
 * comes back, it shows the more toggle and hands the entries to the price view's groupShopsBySize.
 * Otherwise it passes null to any price-change listener and hides the toggle. This handler reads
 * neither retCode nor the city shop list.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

import com.weldanex.drugmessagener.http.httpHandler.DrugPriceHandler;
import com.weldanex.drugmessagener.model.CityShopInfo;
import com.weldanex.drugmessagener.model.DrugOnlineShopInfo;
import com.weldanex.drugmessagener.utils.ViewUtils;

import java.util.List;

class PriceQueryHandler extends DrugPriceHandler
{
    final DrugDetailPriceView priceView;
    PriceQueryHandler(DrugDetailPriceView view, int id, String city)
    {
        super(id, city);
        this.priceView = view;
    }

    @Override
    public void onDrugShopList(int retCode, List<DrugOnlineShopInfo> drugs, List<CityShopInfo> shops) {
        if (drugs != null && drugs.size() != 0) {
            ViewUtils.setVisibility(priceView.moreToggle, View.VISIBLE);
            priceView.groupShopsBySize(drugs);

        } else
        {
            // 如果这个药没数据，显示无
            if (priceView.priceChangeListener != null)
                priceView.priceChangeListener.onPriceChange(null);

            ViewUtils.setVisibility(priceView.moreToggle, View.GONE);
        }
    }
}
