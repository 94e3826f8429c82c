/*
 * Click handler that sets the title view's index to 1, then opens its more-menu on mBrandTv with
 * mBrandStrings.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class BrandClickListener implements View.OnClickListener
{
    final DrugSelectTitleView titleView;
    BrandClickListener(DrugSelectTitleView view)
    {
        this.titleView = view;
    }

    @Override
    public void onClick(View v)
    {
        titleView.index = 1;
        titleView.showMoreMenu(titleView.mBrandTv, titleView.mBrandStrings);
    }
}
