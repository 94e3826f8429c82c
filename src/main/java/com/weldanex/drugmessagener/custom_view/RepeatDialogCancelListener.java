/*
 * Cancel button handler of the repeat dialog; it dismisses the dialog without reporting a
 * selection.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

class RepeatDialogCancelListener implements View.OnClickListener
{
    final AlarmsRepeatDialog dialog;
    RepeatDialogCancelListener(AlarmsRepeatDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
