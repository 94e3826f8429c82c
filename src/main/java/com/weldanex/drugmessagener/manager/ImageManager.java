/*
 * Holds Universal Image Loader display options and uses them to load images into ImageViews. The
 * shared builder decodes to RGB_565, caches in memory and on disk, scales exactly and fades images
 * in with TransitionBitmapDisplayer. The options used by displayImage add placeholders for an
 * empty URI and for a failed load.
 */
package com.weldanex.drugmessagener.manager;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.custom_view.TransitionBitmapDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageManager {
	
	private static final DisplayImageOptions baseOptions = getBaseOptionsBuilder().build();
	private static final DisplayImageOptions imageOptions = getBaseOptionsBuilder()
			.resetViewBeforeLoading(true)
			.showImageForEmptyUri(R.drawable.default_img_other)
			.showImageOnFail(R.drawable.default_img_failed)
			.build();
	
	public static DisplayImageOptions.Builder getBaseOptionsBuilder() {
		return new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading(true)
				.cacheInMemory(true)//支持内存缓存
				.cacheOnDisk(true)//支持磁盘缓存
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new TransitionBitmapDisplayer());
	}
	
    /**
     * Goes through the global ImageLoader instance, which the library requires to be initialised
     * before any display call.
     */
    public static void displayImage(ImageView imageview, String imagePath) {
        ImageLoader.getInstance().displayImage(imagePath, imageview, imageOptions);
    }
	
}
