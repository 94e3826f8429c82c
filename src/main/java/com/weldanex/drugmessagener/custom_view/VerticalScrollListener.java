/*
 * Reports a scroll as handled only when its vertical step is larger than its horizontal step; e.g.
 * dx 3 and dy 5 return true, and equal steps return false.
 */
package com.weldanex.drugmessagener.custom_view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener
{
    final CustomScrollView view;
    VerticalScrollListener(CustomScrollView view)
    {
        this.view = view;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }
}
