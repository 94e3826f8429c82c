/*
 * Stand-in for AMap's old search SDK (POI search and geocoding server, not served in the 2.x API
 * the app uses): a place found by a POI search. The snippet is its address; the distance is in
 * metres from the search centre, -1 when the search had none.
 */
package com.amap.api.services.core;

public class PoiItem {

	private final String mPoiId;
	private final LatLonPoint mPoint;
	private final String mTitle;
	private final String mSnippet;
	private String mTel = "";
	private int mDistance = -1;

	public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
		mPoiId = poiId;
		mPoint = point;
		mTitle = title;
		mSnippet = snippet;
	}

	public String getPoiId() {
		return mPoiId;
	}

	public LatLonPoint getLatLonPoint() {
		return mPoint;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getSnippet() {
		return mSnippet;
	}

	public String getTel() {
		return mTel;
	}

	public void setTel(String tel) {
		mTel = tel;
	}

	public int getDistance() {
		return mDistance;
	}

	public void setDistance(int distance) {
		mDistance = distance;
	}

	@Override
	public String toString() {
		return mTitle;
	}
}
