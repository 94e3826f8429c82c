/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * where the camera looks (centre) and its zoom level, as AMap.getCameraPosition() reports them.
 */
package com.amap.api.maps2d.model;

public final class CameraPosition {

	public final LatLng target;

	public final float zoom;

	public CameraPosition(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
