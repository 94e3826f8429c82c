/*
 * Stand-in for AMap's old search SDK (POI search and geocoding server, not served in the 2.x API
 * the app uses): the detail of one POI. The app never asks for a POI's detail, so none is made;
 * the type exists for OnPoiSearchListener.onPoiItemDetailSearched.
 */
package com.amap.api.services.poisearch;

public class PoiItemDetail {
}
