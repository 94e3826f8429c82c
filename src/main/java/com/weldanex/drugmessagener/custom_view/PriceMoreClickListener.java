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
        // Hides the retry view and requests prices again for the same drug id.
        priceView.retryView.setVisibility(View.GONE);
        priceView.getDrugPriceData(priceView.drugId);
    }
}
