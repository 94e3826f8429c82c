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
    private final List<OnWheelChangedListener> changedListeners = new ArrayList<OnWheelChangedListener>();

    public DateWheelView(Context context) {
        super(context);
    }

    public DateWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    public String getLabel() {
        return label;
    }

    public void addChangingListener(OnChangingListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnChangingListener listener) {
        changingListeners.remove(listener);
    }

    public void addChangedListener(OnWheelChangedListener listener) {
        changedListeners.add(listener);
    }

    public void removeChangedListener(OnWheelChangedListener listener) {
        changedListeners.remove(listener);
    }

    @Override
    protected void onCurrentItemChanged(int oldValue, int newValue) {
        for (OnChangingListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
        for (OnWheelChangedListener listener : changedListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }
}
