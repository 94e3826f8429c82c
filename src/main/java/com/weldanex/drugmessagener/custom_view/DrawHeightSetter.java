/*
 * Runnable that, when run, passes its stored height to the list view's setDrawHeightImpl.
 */
package com.weldanex.drugmessagener.custom_view;

final class DrawHeightSetter implements Runnable
{
    final DrawHeaderListView view;
    final int height;
    DrawHeightSetter(DrawHeaderListView view, int height)
    {
        this.view = view;
        this.height = height;
    }

    @Override
    public void run()
    {
        view.setDrawHeightImpl(height);
    }
}
