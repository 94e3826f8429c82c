/*
 * Lists medication reminders stored in the TDrugRemindInfo database table. The list is loaded once
 * in onCreate and reloaded whenever message 2003 arrives, and the header's add button is handled
 * by DrugReminderAddClickListener. When the screen is destroyed, a DrugRemindAlarmSyncTask is
 * submitted to the ThreadManager pool, so an alarm sync runs after each visit.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.adapeter.DrugRemindItemAdapter;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.ThreadManager;
import com.weldanex.drugmessagener.model.DrugRemindInfo;

import java.util.ArrayList;

public class DrugReminderAct extends BaseActivity {
	private HeaderHolder header;
	private DrugRemindItemAdapter mAdapter;
	private LinearLayout emptyLayout;

	private ListView listView;

	/**
	 * Starts empty, so if the first query throws, the adapter gets an empty list and the empty
	 * view shows.
	 */
	private ArrayList<DrugRemindInfo> infos = new ArrayList<DrugRemindInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drug_remind);
		// Runs before setListeners, because the header holder is created here and used there.
		initContentView();
		setListeners();
		initData();
		registerMessages(2003);
	}

	private void initContentView() {
		header = initHeader();
		header.title.setText(R.string.fu_yao_ti_xing);
		header.rightImageBtn.setImageResource(R.drawable.ic_alarm_add);
		header.rightImageBtn.setVisibility(View.VISIBLE);
		emptyLayout = (LinearLayout) findViewById(R.id.fragment_drug_reminder_list_layout);
		listView = (ListView) findViewById(R.id.fragment_drug_reminder_listview);
		// emptyLayout takes the list's place whenever the adapter has no items.
		listView.setEmptyView(emptyLayout);
	}

	private void initData() {
		mAdapter = new DrugRemindItemAdapter(getContext());
		try {
			// The cast expects findAll to return an ArrayList. On DbException the stack trace is
			// printed and infos keeps its previous value.
			infos = (ArrayList<DrugRemindInfo>) DBManager.getInstance().getDbutils("TDrugRemindInfo")
					.findAll(DrugRemindInfo.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
		mAdapter.changeItems(infos);
		listView.setAdapter(mAdapter);
	}

	/**
	 * Runs the same query as initData, then calls notifyDataSetChanged so the adapter that is
	 * already attached redraws with the new rows.
	 */
	private void refreshReminders() {
		try {
			infos = (ArrayList<DrugRemindInfo>) DBManager.getInstance().getDbutils("TDrugRemindInfo")
					.findAll(DrugRemindInfo.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
		mAdapter.changeItems(infos);
		mAdapter.notifyDataSetChanged();
	}

	private void setListeners() {
		header.rightImageBtn.setOnClickListener(new DrugReminderAddClickListener(this));
	}

	public static void startActivity(Context context) {
		context.startActivity(new Intent(context, DrugReminderAct.class));
	}

	@Override
	protected boolean handleMessage(Message msg) {
		boolean result = false;
		switch (msg.what) {
		case 2003:
			refreshReminders();
			result = true;
			break;
		default:
			result = super.handleMessage(msg);
		}
		return result;
	}

	@Override
	protected void onDestroy() {
		// The sync starts after the base cleanup and runs on a worker thread, so it may finish
		// after the activity is gone.
		super.onDestroy();
		syncAlarms();
	}

	private void syncAlarms() {
		ThreadManager.getInstance().submit(new DrugRemindAlarmSyncTask(this));
	}

}
