/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * a marker icon. The plain renderer draws every icon as a dot in the icon's hue.
 */
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {

	private final float mHue;

	BitmapDescriptor(float hue) {
		mHue = hue;
	}

	public float getHue() {
		return mHue;
	}
}
