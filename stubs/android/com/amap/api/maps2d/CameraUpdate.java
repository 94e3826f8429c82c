/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * a camera move for AMap.moveCamera/animateCamera: a new centre and/or zoom, or a box to fit.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

public final class CameraUpdate {

	/** Null keeps the centre. */
	final LatLng mTarget;
	/** NaN keeps the zoom. */
	final float mZoom;
	/** When set, the camera fits this box (less mPadding pixels each side) into the view. */
	final LatLngBounds mBounds;
	final int mPadding;

	CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
		mTarget = target;
		mZoom = zoom;
		mBounds = bounds;
		mPadding = padding;
	}
}
