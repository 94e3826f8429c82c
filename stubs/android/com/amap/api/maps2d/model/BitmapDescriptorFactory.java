/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * the default marker icon in a given hue (0 red ... 360).
 */
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {

	public static final float HUE_AZURE = 210.0f;

	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor(hue);
	}
}
