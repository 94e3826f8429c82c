/*
 * Confirm handler of the repeat dialog. It passes the wheel's current item text and index to the
 * change listener, if one is set, then hides the dialog.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class RepeatDialogConfirmListener implements View.OnClickListener
{
    final AlarmsRepeatDialog dialog;
    RepeatDialogConfirmListener(AlarmsRepeatDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int currentItem = dialog.wheelView.getCurrentItem();
        if (dialog.changeListener!=null)
        dialog.changeListener.onCycleDataChange(dialog.items[currentItem], currentItem);
        dialog.hide();
    }
}
