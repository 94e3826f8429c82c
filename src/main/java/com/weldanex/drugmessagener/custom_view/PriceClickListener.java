/*
 * Click handler that sets the title view's index to 2, then opens its more-menu on mPriceTv with
 * mPriceStrings.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class PriceClickListener implements View.OnClickListener
{
    final DrugSelectTitleView titleView;
    PriceClickListener(DrugSelectTitleView view)
    {
        this.titleView = view;
    }

    @Override
    public void onClick(View v)
    {
        titleView.index = 2;
        titleView.showMoreMenu(titleView.mPriceTv, titleView.mPriceStrings);
    }
}
