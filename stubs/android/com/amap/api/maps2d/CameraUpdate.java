/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * a camera move for AMap.moveCamera/animateCamera: a new zoom, and a new centre or none.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdate {

	/** Null keeps the centre. */
	final LatLng mTarget;
	final float mZoom;

	CameraUpdate(LatLng target, float zoom) {
		mTarget = target;
		mZoom = zoom;
	}
}
