package com.weldanex.drugmessagener.custom_view.widget;

/**
 * A date wheel change listener, the form StartYearChangeListener and MonthChangeListener
 * implement; the date dialog listens through OnChangingListener.
 */
public interface OnWheelChangedListener {
    void onChanged(DateWheelView wheel, int oldValue, int newValue);
}
