/*
 * Animation callback that, once an animation finishes, smoothly shrinks the list header's height
 * to 0 using the list view's duration and interval constants, with no further callback.
 */
package com.weldanex.drugmessagener.custom_view;

class HeaderCollapseCallback implements AnimationCallback
{
    final DrawHeaderListView view;

    HeaderCollapseCallback(DrawHeaderListView view)
    {
        this.view = view;
    }

    @Override
    public void onAnimationFinished()
    {
        view.smoothChangeHeightTo(0, DrawHeaderListView.SMOOTH_CHANGE_DURATION_MS,
                DrawHeaderListView.DEMO_CHANGE_INTERVAL, null);
    }
}
