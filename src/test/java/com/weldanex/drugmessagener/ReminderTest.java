/*
 * Tests the drug-reminder screens and the alarms that DrugRemindAlarmManager schedules, observed
 * through Robolectric's ShadowAlarmManager. Before each test a user is saved, the alarm shadow is
 * taken, and the alarm_time_item0 string array is loaded. An "HH:mm" slot's index in that array is
 * both its wheel position and the value stored in a reminder's alltime. Reminders reach the
 * TDrugRemindInfo table either through the add screen or directly through seed. at turns a stored
 * dayTime plus a time of day into epoch milliseconds, and triggers sorts the scheduled trigger
 * times, so expected alarms are compared regardless of the order they were set in. pick and
 * pickYear turn the wheel dialogs and confirm them.
 */
package com.weldanex.drugmessagener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weldanex.drugmessagener.activity.AddDrugRemindAct;
import com.weldanex.drugmessagener.activity.DrugReminderAct;
import com.weldanex.drugmessagener.activity.TabHostAct;
import com.weldanex.drugmessagener.custom_view.widget.WheelView;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.DrugRemindAlarmManager;
import com.weldanex.drugmessagener.model.DrugRemindInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Issue 9: drug reminders (list, add, edit, switch, delete) and the alarms that remind. */
public class ReminderTest extends AppTestBase {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the repeat interval of a daily reminder.
     */
    private static final long DAY = 86400000L;
    private ShadowAlarmManager alarms;
    private List<String> times;

    @Before
    public void logIn() throws Exception {
        saveUser(newAccount("pass123"));
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The index in this list of a time such as "08:00" is the wheel item to select and the
        // number saved in alltime.
        times = Arrays.asList(app.getResources().getStringArray(R.array.alarm_time_item0));
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void addAReminderThroughTheDialogsSavesItSchedulesItsAlarmsAndListsIt() throws Exception {
        DrugReminderAct list = openList();
        click(list.findViewById(R.id.header_rightImageButton));
        AddDrugRemindAct add = startNext(AddDrugRemindAct.class);
        ((EditText) add.findViewById(R.id.add_drug_remind_name)).setText("妈妈");
        click(add.findViewById(R.id.header_rightButton));
        assertEquals(add.getString(R.string.drugremind_edit_medicine), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.add_drug_remind_drug_name)).setText("布洛芬缓释胶囊");
        ((EditText) add.findViewById(R.id.add_drug_remind_drug_remark)).setText("饭后");
        // Wheel item 1 gives the cycle shown as 每天 (every day).
        pick(add, R.id.add_drug_remind_cycle_frequency, R.id.wheel_submit_view, R.id.item_wheel_view, 1);
        assertEquals("每天", text(add, R.id.add_drug_remind_cycle_frequency));
        // The hour0 and minutes0 wheels both index the same time list. Here they set a first slot
        // of 08:00 and a second slot of 20:00.
        pick(add, R.id.add_drug_remind_from_time, R.id.date_dialog_submit_date,
                R.id.item_wheel_hour0, times.indexOf("08:00"), R.id.item_wheel_minutes0, times.indexOf("20:00"));
        // The label puts a full-width space before each chosen slot.
        assertEquals("　08:00　20:00", text(add, R.id.add_drug_remind_from_time));
        // The start date is a year ahead, so the past-date check cannot refuse it. The first
        // alarms then fall on that date.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        pickYear(add, next.get(Calendar.YEAR));
        click(add.findViewById(R.id.header_rightButton));
        assertTrue(add.isFinishing());

        DrugRemindInfo saved = stored().get(0);
        assertEquals("布洛芬缓释胶囊", saved.getDrugName());
        assertEquals(day(next), saved.getDayTime());
        // Each chosen slot has its own alarm, at that time of day on the start date.
        assertEquals(Arrays.asList(at(saved, "08:00"), at(saved, "20:00")), triggers());
        assertEquals(DAY, alarms.getScheduledAlarms().get(0).interval);
        String row = texts(rows(list));
        // The list row shows the person, then the drug with the remark in full-width brackets,
        // then the cycle, then the slots.
        assertTrue(row, row.contains("妈妈\n布洛芬缓释胶囊（饭后）\n每天\n08:00　20:00"));
    }

    @Test
    public void aListedReminderIsEditedSwitchedOffAndOnAndDeleted() throws Exception {
        // Only this daily reminder gets an alarm. The one-off reminder seeded next has none.
        DrugRemindInfo old = seed("阿莫西林胶囊", 1, "08:00");
        DrugRemindAlarmManager.getInstance().addAlarm(old);
        seed("维生素C片", 0, "12:00");
        DrugReminderAct list = openList();
        View row = rows(list).getChildAt(0);
        click(row);
        // Clicking a row reveals its control bar with the edit, delete and switch buttons.
        assertEquals(View.VISIBLE, row.findViewById(R.id.control_rl).getVisibility());
        click(row.findViewById(R.id.edit));
        AddDrugRemindAct edit = startNext(AddDrugRemindAct.class);
        assertEquals("每天", text(edit, R.id.add_drug_remind_cycle_frequency));
        assertEquals("　08:00", text(edit, R.id.add_drug_remind_from_time));
        ((EditText) edit.findViewById(R.id.add_drug_remind_drug_name)).setText("头孢克肟分散片");
        // Only the first slot's wheel is moved, from 08:00 to 09:00.
        pick(edit, R.id.add_drug_remind_from_time, R.id.date_dialog_submit_date,
                R.id.item_wheel_hour0, times.indexOf("09:00"));
        click(edit.findViewById(R.id.header_rightButton));
        assertEquals(2, stored().size());
        // After the edit, the changed reminder is read back at index 1 of the table.
        assertEquals("头孢克肟分散片", stored().get(1).getDrugName());
        // Exactly one alarm remains, at 09:00. The 08:00 one has been cancelled, and the seeded
        // one-off never had an alarm.
        assertEquals("old alarm cancelled, the edited one's set", Arrays.asList(at(old, "09:00")), triggers());
        assertTrue(texts(rows(list)).contains("头孢克肟分散片"));

        View remind = rows(list).getChildAt(0).findViewById(R.id.remind);
        click(remind);
        // A stored remind value of 1 means off and 0 means on. Each change is polled for rather
        // than read once.
        waitUntil("switched off", () -> stored().get(0).getRemind() == 1);
        click(remind);
        waitUntil("switched on", () -> stored().get(0).getRemind() == 0);

        row = rows(list).getChildAt(0);
        click(row);
        click(row.findViewById(R.id.delete));
        // The adapter shrinks at once. The table is then polled until only the edited reminder is
        // left.
        assertEquals(1, rows(list).getAdapter().getCount());
        waitUntil("deleted", () -> stored().size() == 1 && stored().get(0).getDrugName().equals("头孢克肟分散片"));
    }

    @Test
    public void theAlarmNotifiesOfTheDrugAndOpensMineUnlessSwitchedOffAndBootRearmsIt() throws Exception {
        launch();
        DrugRemindInfo info = seed("复方氨酚烷胺片", 1, "08:00");
        DrugRemindAlarmManager.getInstance().addAlarm(info);
        // This fires the alarm that the shadow reports as next.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        assertTrue(String.valueOf(posted.get(0).tickerText), posted.get(0).tickerText.toString().contains("复方氨酚烷胺片"));
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(TabHostAct.class.getName(), open.getComponent().getClassName());
        // Tapping the notification opens the tab host on tab index 3.
        assertEquals(3, open.getIntExtra("KEY_INDEX", 0));

        info.setRemind(DrugRemindInfo.REMIND_STATE_CLOSE);
        // The switch is changed only in the table. The alarm stays scheduled, and firing it must
        // post nothing.
        DBManager.getInstance().getDbutils("TDrugRemindInfo").update(info);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();
        assertEquals("switched off: nothing", 1, shadowOf(nm).getAllNotifications().size());

        // a reboot drops every alarm; the boot broadcast sets those of the reminders switched on
        DrugRemindInfo once = seed("蒙脱石散", 0, "20:00");
        // Each alarm is cancelled through the real service to stand for the alarms a reboot loses.
        for (ScheduledAlarm a : alarms.getScheduledAlarms()) ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(a.operation);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitUntil("re-armed", () -> alarms.getScheduledAlarms().size() == 1);
        assertEquals("only the one switched on", Arrays.asList(at(once, "20:00")), triggers());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void alarmsRepeatByTheirCycleAndAStartedRepeatComesNextAtItsTime() throws Exception {
        // once (cycle 0), every 3 days; "无" slots set nothing
        DrugRemindInfo once = seed("a", 0, "08:00", "无");
        DrugRemindInfo every3 = seed("b", 3, "12:00");
        DrugRemindAlarmManager.getInstance().addAlarm(once);
        DrugRemindAlarmManager.getInstance().addAlarm(every3);
        List<ScheduledAlarm> set = alarms.getScheduledAlarms();
        // The "无" slot adds no alarm, so the two reminders give exactly two alarms.
        assertEquals(2, set.size());
        // Cycle 0 sets a one-time alarm with interval 0, and cycle 3 repeats every 3 × DAY.
        assertEquals(0, set.get(0).interval);
        assertEquals(3 * DAY, set.get(1).interval);
        assertEquals(Arrays.asList(at(once, "08:00"), at(every3, "12:00")), triggers());

        // started ten days ago: a repeat comes next at its time of day on its cycle; a one-off is over
        Calendar past = Calendar.getInstance();
        past.add(Calendar.DATE, -10);
        DrugRemindInfo daily = seed("c", 1, "06:00"), gone = seed("d", 0, "06:00");
        daily.setDayTime(day(past));
        gone.setDayTime(day(past));
        DrugRemindAlarmManager.getInstance().addAlarm(daily);
        DrugRemindAlarmManager.getInstance().addAlarm(gone);
        // Only the daily reminder adds an alarm. The one-off reminder whose day has passed adds
        // none, which leaves 2 + 1.
        assertEquals(3, alarms.getScheduledAlarms().size());
        long first = at(daily, "06:00");
        long next = alarms.getScheduledAlarms().get(0).triggerAtTime;
        assertTrue(next > System.currentTimeMillis() && next - System.currentTimeMillis() <= DAY);
        // The next trigger is within one day from now, and a whole number of days after the first
        // 06:00. For example, a start ten days back gives 06:00 today or tomorrow, 10 or 11 days
        // later.
        assertEquals(0, (next - first) % DAY);
    }

    @Test
    public void aPastStartDateAndMissingTimeOrDateAreRefused() throws Exception {
        click(openList().findViewById(R.id.header_rightImageButton));
        AddDrugRemindAct add = startNext(AddDrugRemindAct.class);
        ((EditText) add.findViewById(R.id.add_drug_remind_drug_name)).setText("维生素C片");
        click(add.findViewById(R.id.header_rightButton));
        // Without any time slot, saving shows the time error. With a slot but no start date, it
        // shows the day-time error.
        assertEquals(add.getString(R.string.drugremind_error_time), ShadowToast.getTextOfLatestToast());
        pick(add, R.id.add_drug_remind_from_time, R.id.date_dialog_submit_date, R.id.item_wheel_hour0, times.indexOf("08:00"));
        click(add.findViewById(R.id.header_rightButton));
        assertEquals(add.getString(R.string.drugremind_error_daytime), ShadowToast.getTextOfLatestToast());

        Calendar today = Calendar.getInstance();
        // A start year before the current one is refused with a toast. The dialog stays open, and
        // the label keeps its placeholder.
        Dialog d = pickYear(add, today.get(Calendar.YEAR) - 1);
        assertEquals(add.getString(R.string.alarms_date_error), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertEquals(add.getString(R.string.drugremind_day_time), text(add, R.id.add_drug_remind_to_time));
        pickYear(add, today.get(Calendar.YEAR));
        // The other date wheels begin at today, so only the year changes. The label uses the
        // unpadded 1-based month and the day, followed by 年, 月 and 日.
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DATE) + "日",
                text(add, R.id.add_drug_remind_to_time));
        // Nothing was saved, and the table read returns null rather than an empty list.
        assertNull(stored());
    }

    // ------------------------------------------------------------------ helpers

    private DrugReminderAct openList() {
        TabHostAct tabs = launch();
        // The reminder list is reached from the mine tab's info item.
        click(tabs.findViewById(R.id.tab_btn_mine));
        click(tabs.findViewById(R.id.mine_item_info));
        return startNext(DrugReminderAct.class);
    }

    /** A reminder saved as the add screen saves it, starting a year from now at the given slots. */
    private DrugRemindInfo seed(String drug, int cycle, String... slots) {
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        // There are four slots, and those not given stay 0. For example, indices 5 and 17 are
        // saved as "[5, 17, 0, 0]".
        int[] idx = new int[4];
        for (int i = 0; i < slots.length; i++) idx[i] = times.indexOf(slots[i]);
        DrugRemindInfo info = new DrugRemindInfo();
        info.setName("妈妈");
        info.setDrugName(drug);
        info.setRemark("");
        info.setCycle(cycle);
        info.setAlltime(Arrays.toString(idx));
        info.setDayTime(day(next));
        DBManager.getInstance().saveInfo("TDrugRemindInfo", info);
        return info;
    }

    private static String day(Calendar c) {
        // The result has the form "[year, month, day]" with a 1-based month, the same form as the
        // add screen's saved dayTime.
        return Arrays.toString(new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE)});
    }

    private static long at(DrugRemindInfo info, String time) throws Exception {
        // The brackets and spaces are stripped, so "[y, m, d]" splits into three numbers. These
        // are parsed with the time in the default time zone.
        String[] d = info.getDayTime().replaceAll("[\\[\\] ]", "").split(",");
        return new SimpleDateFormat("yyyy-M-d HH:mm", Locale.getDefault()).parse(d[0] + "-" + d[1] + "-" + d[2] + " " + time).getTime();
    }

    private List<Long> triggers() {
        List<Long> t = new ArrayList<Long>();
        for (ScheduledAlarm a : alarms.getScheduledAlarms()) t.add(a.triggerAtTime);
        // The times are sorted so that comparisons do not depend on the order in which alarms were
        // set.
        java.util.Collections.sort(t);
        return t;
    }

    private static List<DrugRemindInfo> stored() throws Exception {
        return DBManager.getInstance().getDbutils("TDrugRemindInfo").findAll(DrugRemindInfo.class);
    }

    private static ListView rows(DrugReminderAct list) {
        // The looper runs first, so that pending list updates reach the adapter before the view is
        // read.
        idle();
        return (ListView) list.findViewById(R.id.fragment_drug_reminder_listview);
    }

    /** Opens a row's wheel dialog, turns its wheels (id, index pairs) and confirms. */
    private static Dialog pick(AddDrugRemindAct act, int row, int submit, int... wheels) {
        click(act.findViewById(row));
        Dialog d = ShadowDialog.getLatestDialog();
        // The varargs hold pairs of wheel id and item index. For example, (hour0, 8, minutes0, 20)
        // turns two wheels.
        for (int i = 0; i < wheels.length; i += 2) ((WheelView) d.findViewById(wheels[i])).setCurrentItem(wheels[i + 1]);
        click(d.findViewById(submit));
        return d;
    }

    private static Dialog pickYear(AddDrugRemindAct act, int year) {
        // The year wheel starts at 2000, so year Y is item Y − 2000.
        return pick(act, R.id.add_drug_remind_to_time, R.id.date_dialog_submit_date, R.id.date_dialog_year, year - 2000);
    }

    private static String text(AddDrugRemindAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
