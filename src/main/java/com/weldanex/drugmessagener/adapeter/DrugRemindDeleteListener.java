/*
 * Deletes a reminder on click. It removes the info from the adapter's item list, refreshes the
 * list, and submits a DrugRemindDeleteTask that removes the stored row from the TDrugRemindInfo
 * table.
 */
package com.weldanex.drugmessagener.adapeter;

import android.view.View;

import com.weldanex.drugmessagener.manager.ThreadManager;
import com.weldanex.drugmessagener.model.DrugRemindInfo;

class DrugRemindDeleteListener implements View.OnClickListener{
    final DrugRemindInfo info;
    final DrugRemindItemAdapter adapter;

    DrugRemindDeleteListener(DrugRemindItemAdapter adapter,DrugRemindInfo info) {
        this.adapter = adapter;
        this.info = info;
    }


    @Override
    public void onClick(View v) {
        adapter.getItems().remove(info);
        adapter.notifyDataSetChanged();
        ThreadManager.getInstance().submit(new DrugRemindDeleteTask(this));
    }
}
