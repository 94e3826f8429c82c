/*
 * Cancel button handler of the time dialog; it dismisses the dialog and leaves its values as they
 * are.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class TimeDialogCancelListener implements View.OnClickListener
{
    final AlarmsTimeDialog dialog;
    TimeDialogCancelListener(AlarmsTimeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
