/*
 * Screen for creating or editing one drug reminder. When the launching intent carries a
 * DrugRemindInfo under KEY_INFO, initData switches to edit mode and fills the name, drug, remark,
 * cycle and two time rows from it. Without it the fields stay blank and cycle, allTimes and
 * dayTimes keep their defaults. The header's right button saves through AddDrugRemindSaveListener,
 * and the cycle and two time rows open their selectors through their own listeners.
 */
package com.weldanex.drugmessagener.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weldanex.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.model.DrugRemindInfo;
import com.weldanex.drugmessagener.utils.CommonUtils;

public class AddDrugRemindAct extends BaseActivity {

    private HeaderHolder header;

    EditText nameEdit;
    EditText drugNameEdit;
    EditText remarkEdit;

    TextView cycleText;
    TextView allTimeText;
    TextView dayTimeText;

    DrugRemindInfo remindInfo;

    private String[] cycleNames;
    private String[] allTimeNames;
    /**
     * Defaults for a new reminder are cycle index 0 and four-element time arrays of zeros; edit
     * mode replaces them with values parsed from the stored info.
     */
    int cycle = 0;
    int[] allTimes = new int[4];
    int[] dayTimes = new int[4];
    boolean isEditMode = false;
    boolean hasPendingSave = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_drug_remind);
        // initViews must run first. bindListeners needs the header and text views it
        // finds, and initData writes into them.
        initViews();
        bindListeners();
        initData();
    }

    private void initData() {
        remindInfo = (DrugRemindInfo) getIntent().getSerializableExtra("KEY_INFO");
        // Only an incoming reminder loads the label arrays; in add mode cycleNames and
        // allTimeNames stay null.
        if ( remindInfo != null) {
            isEditMode = true;
            cycleNames = getResources().getStringArray(R.array.drug_repeat_frequency);
            allTimeNames = getResources().getStringArray(R.array.drug_remind_times);
            cycle = remindInfo.getCycle();
            // The parsed arrays replace the defaults, so their length follows the stored strings
            // rather than staying four.
            allTimes = CommonUtils.getIntArrayFromString(remindInfo.getAlltime());
            dayTimes = CommonUtils.getIntArrayFromString(remindInfo.getDayTime());
            // Because it starts empty, the row shows blank text if every selected label is 无.
            // Otherwise each kept label is preceded by the separator, so the text begins with a
            // full-width space.
            String cycleTemp = "" ;
            // Each value in allTimes indexes allTimeNames. Labels equal to "无" are skipped, the rest
            // are joined with a full-width space, and an out-of-range index throws.
            for(int i=0;i<allTimes.length;i++){
                if(!allTimeNames[allTimes[i]].equals("无")){
                    cycleTemp += "　" + allTimeNames[allTimes[i]]; // 重复
                }
            }
            allTimeText.setText(cycleTemp);
            // Reads dayTimes[0], [1] and [2], so the stored day-time string must parse to at least
            // three numbers. Each value fills its own format string and the three pieces are
            // concatenated.
            cycleTemp = getString(R.string.drug_day_time_newline, dayTimes[0]) + getString(R.string.drug_day_time_midline, dayTimes[1]) + getString(R.string.ji_ri, dayTimes[2]); //提醒间隔
            dayTimeText.setText(cycleTemp);
            nameEdit.setText(remindInfo.getName());
            drugNameEdit.setText(remindInfo.getDrugName());
            remarkEdit.setText(remindInfo.getRemark());

            // cycle is used directly as an index into the frequency labels.
            cycleText.setText(cycleNames[cycle]);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        header = initHeader();
        header.title.setText(R.string.add_drug_remind_title);
        header.rightButton.setText(R.string.common_ok);
        header.rightButton.setVisibility(View.VISIBLE);
        nameEdit = (EditText) findViewById(R.id.add_drug_remind_name);
        drugNameEdit = (EditText) findViewById(R.id.add_drug_remind_drug_name);
        remarkEdit = (EditText) findViewById(R.id.add_drug_remind_drug_remark);
        cycleText = (TextView) findViewById(R.id.add_drug_remind_cycle_frequency);
        allTimeText = (TextView) findViewById(R.id.add_drug_remind_from_time);
        dayTimeText = (TextView) findViewById(R.id.add_drug_remind_to_time);
    }

    /**
     * 绑定Listener
     */
    private void bindListeners() {
        header.rightButton.setOnClickListener(new AddDrugRemindSaveListener(this));
        cycleText.setOnClickListener(new RepeatSelectClickListener(this));
        allTimeText.setOnClickListener(new TimeSelectClickListener(this));
        dayTimeText.setOnClickListener(new DateSelectClickListener(this));
    }


    /**
     * 更新/添加药提醒页面
     * @param drugRemindInfo 更新-携带药提醒信息/添加-不用携带参数
     */
    public static void startActivity(Context context, DrugRemindInfo drugRemindInfo) {
        Intent intent = new Intent(context, AddDrugRemindAct.class);
        // A null drugRemindInfo is stored as a null extra, so initData reads null and the screen
        // opens in add mode.
        intent.putExtra("KEY_INFO", drugRemindInfo);
        context.startActivity(intent);
    }

    /**
     * 添加药提醒页面
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AddDrugRemindAct.class);
        context.startActivity(intent);
    }
}
