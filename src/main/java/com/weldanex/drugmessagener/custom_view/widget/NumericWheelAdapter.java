/*
 * Supplies a wheel with consecutive integers, mapping each index to minValue plus that index and
 * turning it into text with the optional format pattern or as plain decimal.
 */
package com.weldanex.drugmessagener.custom_view.widget;

/**
 * Wheel items min..max (inclusive), index 0 being min, optionally formatted (e.g. "%02d").
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive, so min 1 and max 12 give 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        // With format "%02d" and min 0, index 5 reads "05".
        int value = minValue + index;
        return format != null ? String.format(format, value) : Integer.toString(value);
    }

    @Override
    public int getMaximumLength() {
        return Integer.toString(maxValue).length();
    }
}
