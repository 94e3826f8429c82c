/*
 * Stand-in for AMap's old search SDK (POI search and geocoding server, not served in the 2.x API
 * the app uses): a working replacement for the POI search. searchPOIAsyn asks the replacement
 * server on a background thread
 *   GET {server_url}/amap/poi?keyword=&city=&lat=&lng=&radius=&page=&page_size=
 * (lat, lng, radius from the bound; radius 0 and no lat/lng without one; page from 0) and calls
 * the listener on the main thread with rCode 0 and the page found, or rCode 27 when the server
 * could not be asked or refused (ret != 0). The server sorts by distance from the centre.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ReplacementServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class PoiSearch {

	public interface OnPoiSearchListener {
		void onPoiSearched(PoiResult result, int rCode);

		void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
	}

	public static class Query {

		private final String mKeyword;
		private final String mCity;
		private int mPageSize = 20;
		private int mPageNum = 0;

		/** category narrows by POI type; the replacement server's POIs are all pharmacies. */
		public Query(String keyword, String category, String city) {
			mKeyword = keyword;
			mCity = city;
		}

		public String getQueryString() {
			return mKeyword;
		}

		public String getCity() {
			return mCity;
		}

		public void setPageSize(int pageSize) {
			mPageSize = pageSize;
		}

		public int getPageSize() {
			return mPageSize;
		}

		public void setPageNum(int pageNum) {
			mPageNum = pageNum;
		}

		public int getPageNum() {
			return mPageNum;
		}
	}

	public static class SearchBound {

		private final LatLonPoint mCenter;
		private final int mRadius;

		/** A circle of radiusInMeters round center; results come sorted by distance. */
		public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
			mCenter = center;
			mRadius = radiusInMeters;
		}

		public LatLonPoint getCenter() {
			return mCenter;
		}

		public int getRange() {
			return mRadius;
		}
	}

	private final Context mContext;
	private final Query mQuery;
	private SearchBound mBound;
	private OnPoiSearchListener mListener;

	public PoiSearch(Context context, Query query) {
		mContext = context;
		mQuery = query;
	}

	public void setOnPoiSearchListener(OnPoiSearchListener listener) {
		mListener = listener;
	}

	public void setBound(SearchBound bound) {
		mBound = bound;
	}

	public void searchPOIAsyn() {
		// Taken now, so a later setBound or setPageNum does not change this search.
		final String serverUrl = ReplacementServer.serverUrl(mContext);
		final Query query = mQuery;
		final SearchBound bound = mBound;
		final int pageNum = query.getPageNum();
		final int pageSize = query.getPageSize();
		final OnPoiSearchListener listener = mListener;
		ReplacementServer.runInBackground(new Runnable() {
			@Override
			public void run() {
				PoiResult result = null;
				int rCode;
				try {
					JSONObject answer = ReplacementServer.get(serverUrl, "/amap/poi",
							"keyword", query.getQueryString(),
							"city", query.getCity(),
							"lat", bound == null ? null : String.valueOf(bound.getCenter().getLatitude()),
							"lng", bound == null ? null : String.valueOf(bound.getCenter().getLongitude()),
							"radius", String.valueOf(bound == null ? 0 : bound.getRange()),
							"page", String.valueOf(pageNum),
							"page_size", String.valueOf(pageSize));
					if (answer.optInt("ret", -1) == 0) {
						JSONObject data = answer.getJSONObject("data");
						JSONArray pois = data.getJSONArray("pois");
						ArrayList<PoiItem> items = new ArrayList<PoiItem>();
						for (int i = 0; i < pois.length(); i++) {
							JSONObject poi = pois.getJSONObject(i);
							PoiItem item = new PoiItem(new LatLonPoint(poi.getDouble("lat"), poi.getDouble("lng")),
									ReplacementServer.optString(poi, "title"),
									ReplacementServer.optString(poi, "snippet"));
							item.setTel(ReplacementServer.optString(poi, "tel"));
							item.setDistance(poi.getInt("distance"));
							items.add(item);
						}
						result = new PoiResult(query, items);
						rCode = ReplacementServer.CODE_SUCCESS;
					} else {
						rCode = ReplacementServer.CODE_NETWORK_ERROR;
					}
				} catch (Exception e) {
					rCode = ReplacementServer.CODE_NETWORK_ERROR;
				}
				final PoiResult finalResult = result;
				final int finalCode = rCode;
				ReplacementServer.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onPoiSearched(finalResult, finalCode);
						}
					}
				});
			}
		});
	}
}
