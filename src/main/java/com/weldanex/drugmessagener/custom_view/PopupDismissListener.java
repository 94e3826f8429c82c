/*
 * Each time its popup window is dismissed, stores the current wall-clock time in the title view's
 * mPopupLastDismissTime.
 */
package com.weldanex.drugmessagener.custom_view;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener
{
    final DrugSelectTitleView titleView;
    PopupDismissListener(DrugSelectTitleView view)
    {
        this.titleView = view;
    }

    @Override
    public void onDismiss()
    {
        titleView.mPopupLastDismissTime = System.currentTimeMillis();
    }
}
