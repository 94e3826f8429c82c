/*
 * Schedules and cancels AlarmManager broadcasts to DrugRemindReceiver for drug reminders. addAlarm
 * parses the reminder's time slots and start date into shared arrays and then calls setAlarms once
 * per slot. setAlarms builds a start time from that date and the slot's clock label, moves the
 * past start of a repeating reminder forward by whole cycles, and sets either a one-shot alarm or
 * an alarm repeating every cycle days. Each alarm is keyed by an action made from the reminder id
 * and the slot label, and cancelAlarms rebuilds that key to find it.
 */
package com.weldanex.drugmessagener.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.common.ShareDataKeys;
import com.weldanex.drugmessagener.model.DrugRemindInfo;
import com.weldanex.drugmessagener.receiver.DrugRemindReceiver;
import com.weldanex.drugmessagener.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DrugRemindAlarmManager implements ShareDataKeys
{
    private static volatile DrugRemindAlarmManager instance;

    /**
     * allTimes holds indexes into timeNames. dayTimes holds the year, month and day read by
     * setAlarms, so setAlarms uses the date from the most recent addAlarm call.
     */
    private int[] allTimes = new int[4];
    private int[] dayTimes = new int[4];
    private Context context;
    private AlarmManager alarmManager;
    private SimpleDateFormat dateFormat;
    private String[] timeNames;
    private String[] timeOptions;
    private DrugRemindAlarmManager()
    {
        context = DMApplication.getContext();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        timeNames = context.getResources().getStringArray(R.array.time_names);
        timeOptions = context.getResources().getStringArray(R.array.time_options);
    }

    public static DrugRemindAlarmManager getInstance()
    {
        if (instance == null)
        {
            synchronized (DrugRemindAlarmManager.class)
            {
                if (instance == null)
                {
                    instance = new DrugRemindAlarmManager();
                }
            }
        }

        return instance;
    }
    
    public void addAlarm(DrugRemindInfo drugRemindInfo){
        allTimes = CommonUtils.getIntArrayFromString(drugRemindInfo.getAlltime());
        dayTimes = CommonUtils.getIntArrayFromString(drugRemindInfo.getDayTime());
        for (int i = 0; i < allTimes.length; i++)
        {
            setAlarms(drugRemindInfo.getCycle(), drugRemindInfo.getId(), allTimes[i]);
        }
    }
    
    public void deleteAlarm(DrugRemindInfo drugRemindInfo){
        allTimes = CommonUtils.getIntArrayFromString(drugRemindInfo.getAlltime());
        for (int i = 0; i < allTimes.length; i++)
        {
            cancelAlarms(drugRemindInfo.getId(), allTimes[i]);
        }
    }

    public void setAlarms(int cycle, int id, int time)
    {
        // A slot whose label is 无 is skipped. time must be a valid index into timeNames.
        if(timeNames[time].equals("无"))
        {
            return;
        }
        Intent intent = new Intent(context, DrugRemindReceiver.class);
        // The date from dayTimes and the slot label are joined and parsed with yyyy-MM-dd HH:mm,
        // so each label must be an HH:mm clock time.
        String sTime = "" + dayTimes[0] + "-"+dayTimes[1] + "-" + dayTimes[2] + " " + timeNames[time];
        Date date = null;
        try
        {
            date = dateFormat.parse(sTime);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        long mill = 0;
        if (date != null)
        {
            mill = date.getTime();
        }
        // A parse failure leaves mill at 0, so it is skipped like a past time. A repeating
        // reminder whose first time has passed comes next at its time on its cycle.
        long now = System.currentTimeMillis();
        if (cycle != 0 && mill > 0 && mill <= now)
        {
            // With a 1-day cycle of 86,400,000 ms and a start 2.5 days in the past, (now - mill) /
            // interval is 2. mill therefore moves ahead 3 intervals and lands half a day from now.
            mill += ((now - mill) / getIntervalMillis(cycle) + 1) * getIntervalMillis(cycle);
        }
        if (mill <= now)
        {
            return;
        }

        // All alarms share request code 1 and flags 0, so this action string is what makes each id
        // and slot pair a distinct PendingIntent.
        intent.setAction(id + "_" + timeNames[time]);
        PendingIntent operation = PendingIntent.getBroadcast(context, 1, intent,0);
        if (cycle != 0)
        {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, mill, getIntervalMillis(cycle), operation);
        }
        else
        {

            alarmManager.set(AlarmManager.RTC_WAKEUP, mill, operation);
        }
    }

    public void cancelAlarms(int id, int time)
    {
        if(timeNames[time].equals("无"))
        {
            return;
        }
        Intent intent = new Intent(context, DrugRemindReceiver.class);
        intent.setAction(id + "_" + timeNames[time]);
        PendingIntent operation = PendingIntent.getBroadcast(context, 1, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(operation);
    }

    public long getIntervalMillis(int cycle)
    {
        // cycle is a count of days; for example, 2 gives 172,800,000 ms.
        return 86400000 * cycle;
    }

}
