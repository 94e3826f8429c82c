package com.weldanex.drugmessagener.custom_view.widget;

/**
 * The items a wheel shows.
 */
public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);

    /**
     * Length in characters of the longest item, used to size the wheel.
     */
    int getMaximumLength();
}
