/*
 * Confirm handler of the time dialog. It reads the positions of two hour wheels and two minute
 * wheels and stores them in the dialog's timeValues, in the order hour0, minute0, hour1, minute1.
 * If a listener is set, it appends each position's label to the dialog's text and reports the
 * values and text. It always hides the dialog.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.View;

import com.weldanex.drugmessagener.R;

class TimeDialogConfirmListener implements View.OnClickListener
{
    final AlarmsTimeDialog dialog;
    final AlarmsTimeDialog.onTimeDataChangeListener listener;
    TimeDialogConfirmListener(AlarmsTimeDialog dialog, AlarmsTimeDialog.onTimeDataChangeListener listener)
    {
        this.dialog = dialog;
        this.listener = listener;
    }


    @Override
    public void onClick(View v)
    {
        int hour0 = dialog.findWheel(R.id.item_wheel_hour0).getCurrentItem();
        int minute0 = dialog.findWheel(R.id.item_wheel_minutes0).getCurrentItem();
        int hour1 = dialog.findWheel(R.id.item_wheel_hour1).getCurrentItem();
        int minute1 = dialog.findWheel(R.id.item_wheel_minutes1).getCurrentItem();
        dialog.timeValues = new int[]{hour0, minute0, hour1, minute1};

        if (listener!=null) {
            for (int i = 0; i < dialog.timeValues.length; ++i) {
                // Each wheel position also indexes items, and labels equal to 无 are skipped. The
                // text is appended to and never reset, so repeated confirms pile up labels, each
                // joined by an ideographic space.
                if(!dialog.items[dialog.timeValues[i]].equals("无"))
                    dialog.text += "　" + dialog.items[dialog.timeValues[i]];
            }
            listener.onTimeDataChange(dialog.timeValues, dialog.text, "");
        }
        dialog.hide();
    }
}
