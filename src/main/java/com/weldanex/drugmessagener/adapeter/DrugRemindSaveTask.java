/*
 * Runnable that writes the listener's DrugRemindInfo back to the "TDrugRemindInfo" database
 * through DbUtils update. A DbException is only printed, and the in-memory info keeps its new
 * remind state either way.
 */
package com.weldanex.drugmessagener.adapeter;

import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.manager.DBManager;

class DrugRemindSaveTask implements Runnable{
    final DrugRemindCheckListener listener;

    DrugRemindSaveTask(DrugRemindCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            DBManager.getInstance().getDbutils("TDrugRemindInfo").update(listener.info);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
