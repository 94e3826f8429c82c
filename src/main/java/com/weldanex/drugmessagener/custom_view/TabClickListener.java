/*
 * Click handler for one tab of the pager indicator; it forwards its fixed tab index to the
 * indicator's mListener.onTabClick.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class TabClickListener implements View.OnClickListener
{
    final SimpleViewPagerIndicator indicator;
    final int index;
    TabClickListener(SimpleViewPagerIndicator indicator, int index)
    {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onClick(View v)
    {
        indicator.mListener.onTabClick(index);
    }
}
