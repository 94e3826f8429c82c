/*
 * Shows a dialog with one wheel listing the given strings, starting at the given index and cyclic
 * unless told otherwise. Clicks on the root layout go to RepeatDialogCancelListener and clicks on
 * the submit button go to RepeatDialogConfirmListener, each given this dialog. The items, change
 * listener and wheel are package-private, so those classes in the same package can reach them.
 * show() does nothing once the Activity is finishing.
 */
package com.weldanex.drugmessagener.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.widget.ArrayWheelAdapter;
import com.weldanex.drugmessagener.custom_view.widget.WheelView;

/**
 * 闹钟中重复设置选项
 */
public class AlarmsRepeatDialog {

    /**
     * 重复选项修改监听器
     */
    public interface onCycleDilogChangeListener {

        /**
         * Receives an item string together with its index in the items array.
         */
        void onCycleDataChange(String item, int index);

    }

    String[] items;
    /**
     * Whether the wheel wraps from the last item back to the first.
     */
    private boolean cyclic;

    private int currentIndex;

    onCycleDilogChangeListener changeListener;
    private Dialog dialog;
    private LinearLayout container;
    private Button submitButton;
    private Context context;
    WheelView wheelView;

    public AlarmsRepeatDialog(Context context, int index, String[] items,
                              onCycleDilogChangeListener changeListener) {
        // Defaults to a cyclic wheel.
        this(context, index, items, changeListener, true);
    }

    public AlarmsRepeatDialog(Context context, int index, String[] items,
                              onCycleDilogChangeListener changeListener, boolean cyclic) {
        this.context = context;
        this.changeListener = changeListener;
        currentIndex = index;
        dialog = new Dialog(this.context, R.style.date_dialog);
        dialog.setContentView(R.layout.list_item_wheel);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        this.items = items;
        this.cyclic = cyclic;
        // Runs last because setupWheel reads items and cyclic, which are set just above.
        initViews();
    }

    private void initViews() {
        container = (LinearLayout) dialog.findViewById(R.id.dialog_wheel_root_ll);
        submitButton = (Button) dialog.findViewById(R.id.wheel_submit_view);
        wheelView = (WheelView)dialog.findViewById(R.id.item_wheel_view);
        setupWheel(currentIndex);
        container.setOnClickListener(new RepeatDialogCancelListener(this));
        submitButton.setOnClickListener(new RepeatDialogConfirmListener(this));
    }

    private void setupWheel(int index) {

        // index should lie within items.length for the wheel to open on a real entry.
        wheelView.setAdapter(new ArrayWheelAdapter<String>(items));
        wheelView.setCurrentItem(index);
        wheelView.setCyclic(cyclic);
        // AnticipateOvershootInterpolator makes a scroll pull back slightly, then overshoot before
        // it settles.
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void hide() {
        dialog.hide();
    }

    public void show() {
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }
}
