/*
 * Reads every DrugRemindInfo row from the "TDrugRemindInfo" database and registers an alarm with
 * DrugRemindAlarmManager for each row whose remind value is 0. ReceiverServiceCallback submits it
 * to ThreadManager after a boot broadcast.
 */
package com.weldanex.drugmessagener.receiver;

import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.DrugRemindAlarmManager;
import com.weldanex.drugmessagener.model.DrugRemindInfo;
import com.weldanex.drugmessagener.utils.LogUtils;

import java.util.ArrayList;

class AlarmLoadTask implements Runnable {

	final ReceiverServiceCallback callback;

	AlarmLoadTask(ReceiverServiceCallback callback) {
		this.callback = callback;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() {
		try {
			ArrayList<DrugRemindInfo> list = (ArrayList<DrugRemindInfo>) DBManager
					.getInstance().getDbutils("TDrugRemindInfo")
					.findAll(DrugRemindInfo.class);
			LogUtils.d("DrugRemindReceiver", "收到广播" + list);
			// A null or empty result means nothing is scheduled.
			if (list == null || list.size() == 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getRemind() == 0) {
					DrugRemindAlarmManager.getInstance()
							.addAlarm(list.get(i));
				}
			}
		} catch (DbException e) {
			// A database error is only printed, so no alarms are restored on that run.
			e.printStackTrace();
		}
	}

}
