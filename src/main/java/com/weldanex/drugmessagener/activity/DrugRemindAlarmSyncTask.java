/*
 * Re-applies reminder alarms from the database. It reads every DrugRemindInfo row from the
 * TDrugRemindInfo store and, for each row, adds or deletes the alarm in DrugRemindAlarmManager
 * according to its remind flag.
 */
package com.weldanex.drugmessagener.activity;

import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.DrugRemindAlarmManager;
import com.weldanex.drugmessagener.model.DrugRemindInfo;

import java.util.ArrayList;

class DrugRemindAlarmSyncTask implements Runnable {
    final DrugReminderAct activity;

    DrugRemindAlarmSyncTask(DrugReminderAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The findAll result is cast to ArrayList. A null or empty result leaves all alarms
            // untouched.
            ArrayList<DrugRemindInfo> list = (ArrayList<DrugRemindInfo>) DBManager.getInstance().getDbutils("TDrugRemindInfo")
                    .findAll(DrugRemindInfo.class);
            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    DrugRemindInfo info = list.get(i);
                    // A getRemind() of 0 adds the alarm, and any other value deletes it; for
                    // example, 1 deletes.
                    if (list.get(i).getRemind() == 0) {
                        DrugRemindAlarmManager.getInstance().addAlarm(info);
                    } else {
                        DrugRemindAlarmManager.getInstance().deleteAlarm(info);
                    }
                }
            }
        } catch (DbException e) {
            // A DbException is only printed, and the task ends without retrying.
            e.printStackTrace();
        }
    }
}
