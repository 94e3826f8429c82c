/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * a geographic point in degrees.
 */
package com.amap.api.maps2d.model;

public final class LatLng {

	public final double latitude;

	public final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
