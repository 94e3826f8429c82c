/*
 * Stand-in for AMap's old search SDK (POI search and geocoding server, not served in the 2.x API
 * the app uses): the answer to a point-to-address search. The app asks none, so none is made;
 * the type exists for OnGeocodeSearchListener.onRegeocodeSearched.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
