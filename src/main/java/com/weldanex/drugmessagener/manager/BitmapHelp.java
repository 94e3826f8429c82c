/*
 * Lazily builds one shared xUtils BitmapUtils and hands that same instance to every caller. It is
 * set up with a loading placeholder, a load-failed image, RGB_565 decoding and a maximum bitmap
 * size of the screen size scaled down by 3.
 */
package com.weldanex.drugmessagener.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.weldanex.drugmessagener.R;

public class BitmapHelp
{
    private static BitmapUtils bitmapUtils;
    
    private BitmapHelp()
    {
    }
    
    public static BitmapUtils getBitmapUtils(Context context)
    {
        if (null == bitmapUtils)
        {
            // Only the first caller's context is used to build the instance; contexts passed on
            // later calls are ignored.
            bitmapUtils = new BitmapUtils(context);
            bitmapUtils.configDefaultLoadingImage(R.drawable.pic_default_news);
            bitmapUtils.configDefaultLoadFailedImage(R.drawable.pic_null_bg);
            bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
            bitmapUtils.configDefaultBitmapMaxSize(BitmapCommonUtils.getScreenSize(context)
                    .scaleDown(3));
        }
        return bitmapUtils;
    }
}
