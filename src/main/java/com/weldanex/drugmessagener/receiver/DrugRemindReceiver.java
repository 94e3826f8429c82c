/*
 * Handles two kinds of broadcast. A boot-completed broadcast starts the app's services through
 * ServiceHelper; once they report completion, ReceiverServiceCallback queues AlarmLoadTask to
 * re-register alarms. Any other action is treated as an alarm firing: a reminder record is looked
 * up from the action string and, if it is still active, a notification opens TabHostAct on tab
 * index 3.
 */
package com.weldanex.drugmessagener.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.TabHostAct;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.model.DrugRemindInfo;
import com.weldanex.drugmessagener.service.ServiceHelper;
import com.weldanex.drugmessagener.utils.LogUtils;

import java.util.UUID;

public class DrugRemindReceiver extends BroadcastReceiver
{

	private String[] split;
	private String action;

	@Override
	public void onReceive(final Context context, Intent intent)
	{
		this.action = intent.getAction();
		LogUtils.d("DrugRemindReceiver", "收到广播" + action);
		// Boot broadcasts only restore alarms and never post a notification.
		if (action.equals(Intent.ACTION_BOOT_COMPLETED))
		{
			restoreAlarms();
			return;
		}
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		String action = intent.getAction();
		// The text before the first underscore is the record id, so an action such as "5_x" looks
		// up id "5".
		split = action.split("_");
		DrugRemindInfo remindInfo = null;
		try
		{
			remindInfo = DBManager.getInstance().getDbutils("TDrugRemindInfo")
					.findById(DrugRemindInfo.class, split[0]);
		}
		catch (DbException e)
		{
			e.printStackTrace();
		}
		// No notification is shown when the record is missing, when the lookup failed, or when its
		// remind value is 1.
		if (remindInfo == null || remindInfo.getRemind() == 1)
		{
			return;
		}
		Intent tabIntent = new Intent(context, TabHostAct.class);
		tabIntent.putExtra("KEY_INDEX", 3);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, tabIntent, 0);
		Notification notification = new Notification();
		notification.icon = R.drawable.logo;
		notification.tickerText = context
				.getString(R.string.search_drug_name) + "：" + remindInfo.getDrugName();
		notification.defaults = Notification.DEFAULT_ALL;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.setLatestEventInfo(context,
				context.getString(R.string.msg_roter), notification.tickerText,
				contentIntent);

		// A random id is used, so a new reminder normally does not replace one already shown.
		notificationManager.notify(UUID.randomUUID().hashCode(), notification);
	}

	/** 重启闹铃 */
	private void restoreAlarms()
	{
		// The callback only reloads alarms once ServiceHelper reports completion, whether or not
		// it succeeded.
		ServiceHelper.getInstance().startServices(
				new ReceiverServiceCallback(this));
	}
}
