/*
 * Stand-in for AMap's old search SDK (POI search and geocoding server, not served in the 2.x API
 * the app uses): a place found by a POI search. The snippet is its address; the distance is in
 * metres from the search centre.
 */
package com.amap.api.services.core;

public class PoiItem {

	private final LatLonPoint mPoint;
	private final String mTitle;
	private final String mSnippet;
	private String mTel;
	private int mDistance;

	public PoiItem(LatLonPoint point, String title, String snippet) {
		mPoint = point;
		mTitle = title;
		mSnippet = snippet;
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
}
