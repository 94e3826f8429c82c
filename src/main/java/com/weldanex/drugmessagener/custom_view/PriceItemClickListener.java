/*
 * Item-click handler for the price view's list; it keeps the view but does nothing when an item is
 * clicked.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;
import android.widget.AdapterView;

class PriceItemClickListener implements AdapterView.OnItemClickListener
{
    final DrugDetailPriceView priceView;
    PriceItemClickListener(DrugDetailPriceView view)
    {
        this.priceView = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    }
}
