/*
 * Runnable that acts only for the ZOOM animation type. It recentres the layout's image and resets
 * its size to IMAGEVIEW_SCALE_BASE, unless a close is pending or no image params exist. For any
 * other type it does nothing.
 */
package com.weldanex.drugmessagener.custom_view;

import android.widget.RelativeLayout;

class ZoomAnimRunnable implements Runnable
{
    final TouchCloseLayout layout;
    ZoomAnimRunnable(TouchCloseLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public void run()
    {
        switch (layout.mAnimType)
        {
            case ZOOM:
                if (!layout.finish && layout.mImageParams!=null)
                {
                    layout.mImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    layout.setImageWidthAndHeight(layout.IMAGEVIEW_SCALE_BASE);
                }
                break;

            default:
                break;
        }
    }
}
