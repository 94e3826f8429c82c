/*
 * Stand-in for xUtils 2's BitmapSize (not served by any registry): a width and height in pixels.
 */
package com.lidroid.xutils.bitmap;

public class BitmapSize {

	private final int width;

	private final int height;

	public BitmapSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** This size divided by sampleSize on both sides. */
	public BitmapSize scaleDown(int sampleSize) {
		return new BitmapSize(width / sampleSize, height / sampleSize);
	}
}
