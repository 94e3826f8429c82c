/*
 * Copies a reminder switch's new state into its DrugRemindInfo as the open or close remind state.
 * It then hands the database write to ThreadManager as a DrugRemindSaveTask.
 */
package com.weldanex.drugmessagener.adapeter;

import android.widget.CompoundButton;

import com.weldanex.drugmessagener.manager.ThreadManager;
import com.weldanex.drugmessagener.model.DrugRemindInfo;

class DrugRemindCheckListener implements CompoundButton.OnCheckedChangeListener{
    final DrugRemindItemAdapter adapter;
    final DrugRemindInfo info;

    DrugRemindCheckListener(DrugRemindItemAdapter adapter, DrugRemindInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isOpen) {
        if (isOpen) {
            info.setRemind(DrugRemindInfo.REMIND_STATE_OPEN);
        } else {
            info.setRemind(DrugRemindInfo.REMIND_STATE_CLOSE);
        }
        // The task reads the info through this listener, so the remind state has to be set before
        // the task is submitted.
        ThreadManager.getInstance().submit(new DrugRemindSaveTask(this));
    }
}
