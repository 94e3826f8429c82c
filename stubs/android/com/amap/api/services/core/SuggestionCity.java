/*
 * Stand-in for AMap's old search SDK (POI search and geocoding server, not served in the 2.x API
 * the app uses): another city holding the searched keyword. The replacement server suggests no
 * cities, so PoiResult's list of them is always empty.
 */
package com.amap.api.services.core;

public class SuggestionCity {
}
