/*
 * Click handler that sets the title view's index to 4, then opens its more-menu on mBaseMedTv with
 * mBaseMedStrings.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class BaseMedClickListener implements View.OnClickListener
{
    final DrugSelectTitleView titleView;
    BaseMedClickListener(DrugSelectTitleView view)
    {
        this.titleView = view;
    }

    @Override
    public void onClick(View v)
    {
        titleView.index = 4;
        titleView.showMoreMenu(titleView.mBaseMedTv, titleView.mBaseMedStrings);
    }
}
