/*
 * Stand-in for AMap's old search SDK (POI search and geocoding server, not served in the 2.x API
 * the app uses): a working replacement for geocoding. getFromLocationNameAsyn asks the
 * replacement server on a background thread
 *   GET {server_url}/amap/geocode?address=&city=
 * and calls the listener on the main thread: rCode 0 with the place found, rCode 0 with no place
 * when the server does not know the address (ret -1), rCode 27 when it could not be asked.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ReplacementServer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

	public interface OnGeocodeSearchListener {
		void onGeocodeSearched(GeocodeResult result, int rCode);

		void onRegeocodeSearched(RegeocodeResult result, int rCode);
	}

	private final Context mContext;
	private OnGeocodeSearchListener mListener;

	public GeocodeSearch(Context context) {
		mContext = context;
	}

	public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
		mListener = listener;
	}

	public void getFromLocationNameAsyn(final GeocodeQuery query) {
		final String serverUrl = ReplacementServer.serverUrl(mContext);
		final OnGeocodeSearchListener listener = mListener;
		ReplacementServer.runInBackground(new Runnable() {
			@Override
			public void run() {
				GeocodeResult result = null;
				int rCode;
				try {
					JSONObject answer = ReplacementServer.get(serverUrl, "/amap/geocode",
							"address", query.getLocationName(), "city", query.getCity());
					List<GeocodeAddress> addresses = new ArrayList<GeocodeAddress>();
					if (answer.optInt("ret", -1) == 0) {
						JSONObject data = answer.getJSONObject("data");
						addresses.add(new GeocodeAddress(new LatLonPoint(data.getDouble("lat"), data.getDouble("lng"))));
					}
					result = new GeocodeResult(addresses);
					rCode = ReplacementServer.CODE_SUCCESS;
				} catch (Exception e) {
					rCode = ReplacementServer.CODE_NETWORK_ERROR;
				}
				final GeocodeResult finalResult = result;
				final int finalCode = rCode;
				ReplacementServer.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onGeocodeSearched(finalResult, finalCode);
						}
					}
				});
			}
		});
	}
}
