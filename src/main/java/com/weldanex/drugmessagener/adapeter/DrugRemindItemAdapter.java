package com.weldanex.drugmessagener.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.model.DrugRemindInfo;
import com.weldanex.drugmessagener.utils.CommonUtils;
import com.weldanex.drugmessagener.utils.StringUtils;
import com.weldanex.drugmessagener.utils.ViewUtils;

/**
 * Drug reminder rows: who and which drug, the repeat cycle and the times of day, with an on/off
 * switch. Tapping a row shows or hides its edit/delete panel.
 */
public class DrugRemindItemAdapter extends BaseListAdapter<DrugRemindInfo> {
    /**
     * Labels of the stored cycle (the repeat wheel's items) and of the stored time slots (the
     * time wheels' items).
     */
    private final String[] cycleNames;
    private final String[] timeNames;

    public DrugRemindItemAdapter(Context context) {
        super(context);
        cycleNames = context.getResources().getStringArray(R.array.drugremind_cycle_type);
        timeNames = context.getResources().getStringArray(R.array.alarm_time_item0);
    }

    @Override
    public View newView(LayoutInflater inflater, int position, DrugRemindInfo info, ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.view_drug_remind_item, null);
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.drugNameRemark = (TextView) view.findViewById(R.id.drugname_remark);
        holder.cycle = (TextView) view.findViewById(R.id.cycle);
        holder.time = (TextView) view.findViewById(R.id.time);
        holder.remind = (CompoundButton) view.findViewById(R.id.remind);
        holder.controlRl = view.findViewById(R.id.control_rl);
        holder.edit = view.findViewById(R.id.edit);
        holder.delete = view.findViewById(R.id.delete);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, DrugRemindInfo info) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.name.setText(info.getName());
        if (StringUtils.isEmpty(info.getRemark())) {
            holder.drugNameRemark.setText(info.getDrugName());
        } else {
            holder.drugNameRemark.setText(info.getDrugName() + "（" + info.getRemark() + "）");
        }
        holder.cycle.setText(cycleNames[info.getCycle()]);
        // Slots set to "无" are left out, the rest joined with a full-width space as on the edit
        // page.
        String times = "";
        int[] allTimes = CommonUtils.getIntArrayFromString(info.getAlltime());
        for (int i = 0; i < allTimes.length; i++) {
            if (!timeNames[allTimes[i]].equals("无")) {
                times += (times.length() == 0 ? "" : "　") + timeNames[allTimes[i]];
            }
        }
        holder.time.setText(times);
        // The listener is attached after the state is set, so binding does not save the reminder.
        holder.remind.setOnCheckedChangeListener(null);
        holder.remind.setChecked(info.getRemind() == DrugRemindInfo.REMIND_STATE_OPEN);
        holder.remind.setOnCheckedChangeListener(new DrugRemindCheckListener(this, info));
        ViewUtils.setVisibility(holder.controlRl, View.GONE);
        view.setOnClickListener(new DrugRemindToggleListener(this, holder));
        holder.edit.setOnClickListener(new DrugRemindEditListener(this, info));
        holder.delete.setOnClickListener(new DrugRemindDeleteListener(this, info));
    }

    public static class ViewHolder {
        public TextView name;
        public TextView drugNameRemark;
        public TextView cycle;
        public TextView time;
        public CompoundButton remind;
        public View controlRl;
        public View edit;
        public View delete;
    }
}
