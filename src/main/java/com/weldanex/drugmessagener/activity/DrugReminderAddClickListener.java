/*
 * Opens AddDrugRemindAct with DrugReminderAct's context when the attached add view is clicked.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

class DrugReminderAddClickListener implements View.OnClickListener{
    final DrugReminderAct activity;

    DrugReminderAddClickListener(DrugReminderAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddDrugRemindAct.startActivity(activity.getContext());
    }
}
