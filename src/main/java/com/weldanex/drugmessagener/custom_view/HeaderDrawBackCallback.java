/*
 * When an animation ends, reports the list view's accumulated draw length to its draw-back
 * listener and then resets it to 0; with no listener the length is kept.
 */
package com.weldanex.drugmessagener.custom_view;

class HeaderDrawBackCallback implements AnimationCallback
{
    final DrawHeaderListView view;
    HeaderDrawBackCallback(DrawHeaderListView view)
    {
        this.view = view;
    }

    @Override
    public void onAnimationFinished()
    {
        if (view.mOnDrawBackListener != null) {
            view.mOnDrawBackListener.onDrawBack(view, view.mDrawLength);
            view.mDrawLength = 0;
        }
    }
}
