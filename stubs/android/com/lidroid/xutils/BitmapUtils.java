/*
 * Stand-in for xUtils 2's BitmapUtils (not served by any registry): takes the display defaults
 * the app configures and keeps none. The app never displays through it (images go through
 * Universal-Image-Loader), so it has no display method.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;

import com.lidroid.xutils.bitmap.BitmapSize;

public class BitmapUtils {

	public BitmapUtils(Context context) {
	}

	public BitmapUtils configDefaultLoadingImage(int resId) {
		return this;
	}

	public BitmapUtils configDefaultLoadFailedImage(int resId) {
		return this;
	}

	public BitmapUtils configDefaultBitmapConfig(Bitmap.Config config) {
		return this;
	}

	public BitmapUtils configDefaultBitmapMaxSize(BitmapSize maxSize) {
		return this;
	}
}
