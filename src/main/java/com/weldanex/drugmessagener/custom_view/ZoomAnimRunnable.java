package com.weldanex.drugmessagener.custom_view;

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
                // Skipped once finish is set or before image params exist.
                if (!layout.finish && layout.mImageParams!=null)
                {
                    layout.mImageParams.addRule(13);
                    // The argument evaluates to 95.
                    layout.setImageWidthAndHeight(0.95F * 100.0F);
                }
                break;

            default:
                break;
        }
    }
}
