package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class PriceMoreClickListener implements View.OnClickListener
{
    final DrugDetailPriceView priceView;
    PriceMoreClickListener(DrugDetailPriceView view)
    {
        this.priceView = view;
    }

    @Override
    public void onClick(View v)
    {
        // Hides the "more" view and shows every pharmacy of the search page, not only the first
        // three.
        priceView.moreCityShopsView.setVisibility(View.GONE);
        priceView.showCityShops(priceView.poiItems);
    }
}
