/*
 * Runnable that uses DBManager to delete the reminder held by its DrugRemindDeleteListener from
 * the "TDrugRemindInfo" table.
 */
package com.weldanex.drugmessagener.adapeter;

import com.weldanex.drugmessagener.manager.DBManager;

class DrugRemindDeleteTask implements Runnable{
    final DrugRemindDeleteListener listener;

    DrugRemindDeleteTask(DrugRemindDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        DBManager.getInstance().deleteInfo("TDrugRemindInfo",listener.info);

    }
}
