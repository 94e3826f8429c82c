/*
 * Stand-in for AMap's old location SDK (location device, not served in the pre-2.0 API the app
 * uses): the listener that LocationManagerProxy reports a fix to.
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

	void onLocationChanged(AMapLocation location);
}
