/*
 * Stand-in for AMap's old location SDK (location device, not served in the pre-2.0 API the app
 * uses). The device stands still at the fix its settings hold, so a request is answered once,
 * posted on the main looper: a fixed position never moves the requested minimum distance again.
 * The settings are Java system properties, read when the fix is reported:
 * amap.lat, amap.lng, amap.province, amap.city, amap.citycode, amap.address
 * (default: central Beijing, 39.9087 N 116.3975 E).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationManagerProxy {

	private static LocationManagerProxy sInstance;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<AMapLocationListener> mListeners = new ArrayList<AMapLocationListener>();

	private LocationManagerProxy() {
	}

	public static synchronized LocationManagerProxy getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new LocationManagerProxy();
		}
		return sInstance;
	}

	/** The stand-in's fix is the same whichever source is enabled. */
	public void setGpsEnable(boolean enable) {
	}

	public void requestLocationData(final String provider, long minTime, float minDistance,
			final AMapLocationListener listener) {
		mListeners.add(listener);
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Not reported when the listener was removed (or the proxy destroyed) meanwhile.
				if (mListeners.contains(listener)) {
					listener.onLocationChanged(currentFix(provider));
				}
			}
		});
	}

	public void removeUpdates(AMapLocationListener listener) {
		mListeners.remove(listener);
	}

	public void destroy() {
		mListeners.clear();
		synchronized (LocationManagerProxy.class) {
			if (sInstance == this) {
				sInstance = null;
			}
		}
	}

	private static AMapLocation currentFix(String provider) {
		AMapLocation location = new AMapLocation(provider);
		location.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "39.9087")));
		location.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "116.3975")));
		location.setTime(System.currentTimeMillis());
		location.setProvince(System.getProperty("amap.province", "北京市"));
		location.setCity(System.getProperty("amap.city", "北京市"));
		location.setCityCode(System.getProperty("amap.citycode", "010"));
		location.setAddress(System.getProperty("amap.address", "北京市东城区东长安街"));
		return location;
	}
}
