package com.weldanex.drugmessagener.custom_view.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel for date parts (year, month, day, ...) with a unit label beside the current value and
 * listeners told of every change of the current item.
 */
public class DateWheelView extends WheelView {
    private final List<OnChangingListener> changingListeners = new ArrayList<OnChangingListener>();

    public DateWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnChangingListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onCurrentItemChanged(int oldValue, int newValue) {
        for (OnChangingListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }
}
