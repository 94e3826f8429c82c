/*
 * Stand-in for AMap's old search SDK (POI search and geocoding server, not served in the 2.x API
 * the app uses): a place an address was found at.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

	private final LatLonPoint mPoint;

	GeocodeAddress(LatLonPoint point) {
		mPoint = point;
	}

	public LatLonPoint getLatLonPoint() {
		return mPoint;
	}
}
