package com.weldanex.drugmessagener.custom_view.widget;

/**
 * Told each time a date wheel's current item changes, also while it is being dragged.
 */
public interface OnChangingListener {
    void onChanged(DateWheelView wheel, int oldValue, int newValue);
}
