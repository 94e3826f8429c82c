/*
 * An invisible drawable: drawing, alpha and color filter calls do nothing, and it reports itself
 * as transparent.
 */
package com.weldanex.drugmessagener.custom_view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws nothing.
 */
final class NullDrawable extends Drawable {

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public ConstantState getConstantState() {
        // A new state object is built on each call rather than shared.
        return new NullDrawableState();
    }
}
