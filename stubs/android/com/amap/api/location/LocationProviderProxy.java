/*
 * Stand-in for AMap's old location SDK (location device, not served in the pre-2.0 API the app
 * uses): the provider names.
 */
package com.amap.api.location;

public class LocationProviderProxy {

	/** AMap's network (cell / Wi-Fi) location. */
	public static final String AMapNetwork = "lbs";
}
