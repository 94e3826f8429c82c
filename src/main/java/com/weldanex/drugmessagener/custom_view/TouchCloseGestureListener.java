/*
 * Gesture listener for TouchCloseLayout that turns a horizontal drag into a swipe-to-close
 * gesture. Each scroll stores the first and current raw x in the layout. Once movement passes the
 * threshold, it locks the layout's scroll direction. While locked to X, it cancels the touch on
 * the registered view, hides the soft keyboard, scrolls the layout and sets finish once the finger
 * is more than mFinishWidth right of where it went down. Each boolean callback except onDown
 * returns false.
 */
package com.weldanex.drugmessagener.custom_view;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.weldanex.drugmessagener.utils.CommonUtils;

class TouchCloseGestureListener implements GestureDetector.OnGestureListener
{
    final TouchCloseLayout layout;
    TouchCloseGestureListener(TouchCloseLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        // Returning true from onDown is what lets GestureDetector go on to deliver scroll events.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e)
    {
        // nothing to do
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        if (e1!=null && e2 !=null){
            layout.mX0 = e1.getRawX();
            layout.mX1 = e2.getRawX();
            try{
                // A direction is only chosen while it is NONE, once either axis has moved past
                // THRESHOLD_VALUE; the larger axis wins, e.g. dx 30 and dy 10 lock X when the
                // threshold is below 30.
                if ( layout.mScrollDirection == ScrollDirection.NONE ){
                    float abs_x = Math.abs(e1.getRawX() - e2.getRawX());
                    float abs_y = Math.abs(e1.getRawY() - e2.getRawY());
                    if ( abs_x>layout.THRESHOLD_VALUE || abs_y>layout.THRESHOLD_VALUE ){
                        if ( abs_x>abs_y ){
                            layout.mScrollDirection = ScrollDirection.X;
                        } else {
                            layout.mScrollDirection = ScrollDirection.Y;
                        }
                    }
                } else if ( layout.mScrollDirection == ScrollDirection.X ) {

                    if(layout.iOnTouchClose!=null){
                        final View touchView = layout.iOnTouchClose.getView();
                        // A copy of the current event, turned into ACTION_CANCEL, ends the inner
                        // view's own touch handling; the copy is recycled after dispatch.
                        final MotionEvent cancelEvent = MotionEvent.obtain(e2);
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                        touchView.dispatchTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                        // The layout's context is cast to Activity; if it is not one, the
                        // ClassCastException is caught and printed below.
                        CommonUtils.hideSoftInput((Activity)layout.getContext());
                    }
                    // distanceX is the previous x minus the current x, so dragging right gives
                    // negative steps.
                    int distance = (int) distanceX;
                    if (distance != 0) {
                        // With animation on, a step only scrolls if the new scrollX stays below
                        // zero. E.g. scrollX -50 with step -10 moves to -60, while a step that
                        // would reach 0 or more is skipped.
                        if (layout.mWithAnimation && layout.getScrollX() + distance < 0) {
                            layout.smoothScrollBy(distance, 0);
                        }

                        // finish tracks the total drag from the down point; e.g. down at 100, now
                        // at 400 with mFinishWidth 200 gives -300 < -200, so it is set, and
                        // dragging back clears it.
                        if (e1.getRawX() - e2.getRawX() < -layout.mFinishWidth) {
                            layout.finish = true;
                        } else {
                            layout.finish = false;
                        }
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e)
    {
        // nothing to do
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        return false;
    }
}
