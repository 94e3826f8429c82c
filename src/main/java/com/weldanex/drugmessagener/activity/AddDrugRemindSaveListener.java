/*
 * Saves the add or edit reminder form when its save button is tapped. It checks the drug name and
 * both time fields, fills a new DrugRemindInfo from the form, and in edit mode swaps out the old
 * record and its alarms unless nothing changed. It then schedules alarms for the newest row, sends
 * message 2003 through HandlerManager and finishes the screen.
 */
package com.weldanex.drugmessagener.activity;

import android.view.View;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.manager.DBManager;
import com.weldanex.drugmessagener.manager.DrugRemindAlarmManager;
import com.weldanex.drugmessagener.manager.HandlerManager;
import com.weldanex.drugmessagener.model.DrugRemindInfo;
import com.weldanex.drugmessagener.utils.StringUtils;

import java.util.Arrays;

class AddDrugRemindSaveListener implements View.OnClickListener {
	final AddDrugRemindAct addActivity;

	AddDrugRemindSaveListener(AddDrugRemindAct addActivity) {
		this.addActivity = addActivity;
	}

	@Override
	public void onClick(View view) {
		String name = addActivity.nameEdit.getText()
				.toString();
		String drugName = addActivity.drugNameEdit.getText()
				.toString();
		String practice = addActivity.remarkEdit.getText()
				.toString();
		if (StringUtils.isEmpty(drugName)) {
			addActivity.showToast(R.string.drugremind_edit_medicine);
			return;
		}
		// Time text still equal to the drugremind_type_gap_day string means no time was chosen;
		// TimeChangeListener writes that string back when the chosen text is empty.
		if (addActivity.allTimeText.getText().toString()
				.equals(addActivity.getString(R.string.drugremind_type_gap_day))) {
			addActivity.showToast(R.string.drugremind_error_time);
			return;
		}
		if (addActivity.dayTimeText.getText().toString().equals(
				addActivity.getString(R.string.drugremind_day_time))) {
			addActivity.showToast(R.string.drugremind_error_daytime);
			return;
		}

		// The flag is set before any write and is never cleared here, so further taps while the
		// screen closes save nothing.
		if (!addActivity.hasPendingSave) {
			addActivity. hasPendingSave = 
					true;
			DrugRemindInfo saveInfo = new DrugRemindInfo();
			// Both time arrays are kept as Arrays.toString text, so an array holding 8 and 20 is
			// stored as "[8, 20]".
			saveInfo.setAlltime(Arrays.toString( addActivity.allTimes));
			saveInfo.setCycle(addActivity.cycle);
			saveInfo.setDayTime(Arrays.toString( addActivity.dayTimes));
			saveInfo.setDrugName(drugName);
			saveInfo.setName(name);
			saveInfo.setRemark(practice);
			if ( addActivity.isEditMode) {
				// When compare reports the form equal to the stored record, the screen closes with
				// no database or alarm change.
				if ( addActivity.remindInfo.compare(saveInfo)) {
					addActivity.finish();
					return;
				}
				// The old row is deleted and a new one saved, rather than updating it in place.
				DBManager.getInstance().deleteInfo("TDrugRemindInfo", addActivity.remindInfo);
			}
			DBManager.getInstance().saveInfo("TDrugRemindInfo", saveInfo);
			if ( addActivity.isEditMode) {
				// Cancels the alarms of the record being replaced, by its id and its own times.
				DrugRemindAlarmManager.getInstance().deleteAlarm(addActivity.remindInfo);
			}
			try {
				// Schedules the alarms of the row just saved, the one with the highest id. A
				// DbException is only printed, and the screen still finishes.
				DrugRemindInfo info =  DBManager.getInstance().getDbutils("TDrugRemindInfo").findFirst(Selector.from(DrugRemindInfo.class).orderBy("id", true));
				if(info!=null){
					DrugRemindAlarmManager.getInstance().addAlarm(info);
				}
			} catch (DbException e) {
				e.printStackTrace();
			}
			
			HandlerManager.getInstance().send(2003);
			addActivity.finish();
		}

	}
}
