package com.weldanex.drugmessagener.custom_view.widget;

/**
 * Told when a date wheel's current item has changed.
 */
public interface OnWheelChangedListener {
    void onChanged(DateWheelView wheel, int oldValue, int newValue);
}
