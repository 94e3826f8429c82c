/*
 * Click handler that dismisses the popup window held by a DrugSelectTitleView.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class DrugSelectTitleDismissListener implements View.OnClickListener {
    final DrugSelectTitleView titleView;

    DrugSelectTitleDismissListener(DrugSelectTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View v) {
        titleView.mPopupWindow.dismiss();
    }
}
