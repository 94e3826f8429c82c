/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * a marker on the map. It keeps what it was given; the map view it sits on redraws when it
 * changes.
 */
package com.amap.api.maps2d.model;

import android.view.View;

import java.util.List;

public final class Marker {

	private final List<Marker> mMarkers;
	private final View mView;
	private LatLng mPosition;
	private final String mTitle;
	private final BitmapDescriptor mIcon;
	private boolean mInfoWindowShown;

	/** Made by AMap.addMarker: markers is the map's list, view the view that draws it. */
	public Marker(MarkerOptions options, List<Marker> markers, View view) {
		mMarkers = markers;
		mView = view;
		mPosition = options.getPosition();
		mTitle = options.getTitle();
		mIcon = options.getIcon();
	}

	public LatLng getPosition() {
		return mPosition;
	}

	public void setPosition(LatLng position) {
		mPosition = position;
		mView.postInvalidate();
	}

	public String getTitle() {
		return mTitle;
	}

	public BitmapDescriptor getIcon() {
		return mIcon;
	}

	/** One info window at a time, as on the real map. */
	public void showInfoWindow() {
		for (Marker marker : mMarkers) {
			marker.mInfoWindowShown = false;
		}
		mInfoWindowShown = true;
		mView.postInvalidate();
	}

	public boolean isInfoWindowShown() {
		return mInfoWindowShown;
	}

	public void remove() {
		mMarkers.remove(this);
		mView.postInvalidate();
	}
}
