/*
 * Constant state whose newDrawable returns a new NullDrawable on each call and which reports no
 * changing configurations.
 */
package com.weldanex.drugmessagener.custom_view;

import android.graphics.drawable.Drawable;

final class NullDrawableState extends Drawable.ConstantState
{
    public Drawable newDrawable()
    {
        return new NullDrawable();
    }

    public int getChangingConfigurations()
    {
        return 0;
    }
}
