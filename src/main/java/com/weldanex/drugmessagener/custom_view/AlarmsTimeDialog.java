/*
 * Shows a dialog of four wheels with ids hour0, minutes0, hour1 and minutes1, all filled from one
 * string array resource. Each wheel starts at the matching entry of the date array, so date needs
 * at least four entries, each a valid index into that array. Root layout clicks go to
 * TimeDialogCancelListener and submit clicks to TimeDialogConfirmListener, each given this dialog.
 * The confirm listener also gets the caller's callback.
 */
package com.weldanex.drugmessagener.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.widget.ArrayWheelAdapter;
import com.weldanex.drugmessagener.custom_view.widget.WheelView;

/**
 * 闹钟中时间设置dialog
 * 可以选择用户需要的时间，可设置小时和分钟
 */
public class AlarmsTimeDialog {

    /**
     * 修改时间监听器
     */
    public interface onTimeDataChangeListener {
        void onTimeDataChange(int[] time, String text, String income);
    }

    private Context context;
    private Dialog dialog;
    Resources resources;
    /**
     * Package-private, like text and items, so the listener classes in this package can read them.
     */
    int[] timeValues;
    String text = "";
    String[] items;

    private LinearLayout rootLayout;
    private boolean isCyclic = false;

    public AlarmsTimeDialog(Context context, int[] date,
                            final onTimeDataChangeListener listener) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.date_dialog);
        dialog.setContentView(R.layout.item_wheel_view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        resources = context.getResources();
        // One array serves all four wheels, so each date entry indexes into it; e.g. date[1] picks
        // the first minutes wheel's position.
        items = resources.getStringArray(R.array.alarm_time_item0);
        setupWheel(R.id.item_wheel_hour0, date[0]);
        setupWheel(R.id.item_wheel_minutes0, date[1]);
        setupWheel(R.id.item_wheel_hour1, date[2]);
        setupWheel(R.id.item_wheel_minutes1, date[3]);
        rootLayout = (LinearLayout) dialog.findViewById(R.id.date_dialog_root_rl);
        rootLayout.setOnClickListener(new TimeDialogCancelListener(this));
        Button submitBtn = (Button) dialog.findViewById(R.id.date_dialog_submit_date);
        //确认按钮的监听连接在这里。
        submitBtn.setOnClickListener(new TimeDialogConfirmListener(this, listener));
    }

    public void findView() {

    }

    public void setListener() {

    }

    /**
     * The wheel is found by id in the dialog's content view, and the cast expects each id to be a
     * WheelView.
     */
    private void setupWheel(int wheelId, int index) {
        WheelView wheelView = findWheel(wheelId);
        wheelView.setAdapter(new ArrayWheelAdapter<String>(items));
        wheelView.setCurrentItem(index);
        // Cyclic, so scrolling past the last item wraps around to the first.
        wheelView.setCyclic(true);
        // Scrolling interpolator setInterpolator
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());
    }

    final WheelView findWheel(int id) {
        return (WheelView) dialog.findViewById(id);
    }

    public void setContent(String content) {


    }

    public String getText() {
        return null;
    }

    /**
     * Does nothing while the Activity is finishing; the context must be an Activity, or the cast
     * throws.
     */
    public void show() {
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    public void hide() {
        dialog.hide();
    }

    public void dismiss() {
        dialog.dismiss();
    }


}
