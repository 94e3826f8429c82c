/*
 * Stand-in for xUtils 2's BitmapUtils (not served by any registry): holds the display defaults
 * the app configures. The app never displays through it (images go through Universal-Image-Loader),
 * so it has no display method.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;

import com.lidroid.xutils.bitmap.BitmapSize;

public class BitmapUtils {

	private final Context mContext;

	private int mLoadingImage;

	private int mLoadFailedImage;

	private Bitmap.Config mBitmapConfig = Bitmap.Config.ARGB_8888;

	private BitmapSize mMaxSize;

	public BitmapUtils(Context context) {
		mContext = context.getApplicationContext();
	}

	public BitmapUtils configDefaultLoadingImage(int resId) {
		mLoadingImage = resId;
		return this;
	}

	public BitmapUtils configDefaultLoadFailedImage(int resId) {
		mLoadFailedImage = resId;
		return this;
	}

	public BitmapUtils configDefaultBitmapConfig(Bitmap.Config config) {
		mBitmapConfig = config;
		return this;
	}

	public BitmapUtils configDefaultBitmapMaxSize(BitmapSize maxSize) {
		mMaxSize = maxSize;
		return this;
	}
}
