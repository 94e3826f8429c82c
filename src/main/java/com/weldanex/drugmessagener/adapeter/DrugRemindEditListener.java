/*
 * Opens AddDrugRemindAct from the adapter's context and passes along the DrugRemindInfo this
 * listener holds; the adapter is used only to get that context.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;

import com.weldanex.drugmessagener.activity.AddDrugRemindAct;
import com.weldanex.drugmessagener.model.DrugRemindInfo;

class DrugRemindEditListener implements View.OnClickListener{
    final DrugRemindInfo info;
    final DrugRemindItemAdapter adapter;
    DrugRemindEditListener(DrugRemindItemAdapter adapter,DrugRemindInfo info) {
        this.adapter = adapter;
        this.info = info;
    }


    @Override
    public void onClick(View v) {
        AddDrugRemindAct.startActivity(adapter.getContext(), info);
    }
}
