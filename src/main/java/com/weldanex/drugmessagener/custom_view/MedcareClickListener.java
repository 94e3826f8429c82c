/*
 * Click handler that sets the title view's index to 3, then opens its more-menu on mMedcareTv with
 * mMedCareStrings.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class MedcareClickListener implements View.OnClickListener
{
    final DrugSelectTitleView titleView;
    MedcareClickListener(DrugSelectTitleView view)
    {
        this.titleView = view;
    }

    @Override
    public void onClick(View v)
    {
        titleView.index = 3;
        titleView.showMoreMenu(titleView.mMedcareTv, titleView.mMedCareStrings);
    }
}
