/*
 * Click handler tied to one drug type id; a click starts the drug type list screen for that id,
 * using the home type view's context.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

import com.weldanex.drugmessagener.activity.DrugTypeListActivity;

class HomeTypeClickListener implements View.OnClickListener
{
    final HomeTypeInfoView view;
    final int typeId;
    HomeTypeClickListener(HomeTypeInfoView view, int typeId)
    {
        this.view = view;
        this.typeId = typeId;
    }

    @Override
    public void onClick(View v)
    {
        DrugTypeListActivity.startActivity(view.getContext(), typeId);
    }
}
