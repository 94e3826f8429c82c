package com.weldanex.drugmessagener.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that takes over only mostly vertical drags, so horizontal drags reach its
 * children (such as a pager).
 */
public class CustomScrollView extends ScrollView {
    private final GestureDetector mGestureDetector;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new VerticalScrollListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both run on every event so the detector sees the whole gesture.
        boolean intercept = super.onInterceptTouchEvent(ev);
        boolean vertical = mGestureDetector.onTouchEvent(ev);
        return intercept && vertical;
    }
}
