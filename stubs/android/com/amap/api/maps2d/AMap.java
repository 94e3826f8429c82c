/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * the map behind a MapView. It keeps the camera (centre, zoom) and the markers it was given;
 * the MapView draws them. No tiles are drawn.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

	public interface OnMapClickListener {
		void onMapClick(LatLng latLng);
	}

	final MapView mView;
	final List<Marker> mMarkers = new ArrayList<Marker>();
	/** The real map opens on Beijing at zoom 10 until the camera is moved. */
	LatLng mTarget = new LatLng(39.90923, 116.397428);
	float mZoom = 10f;

	AMap(MapView view) {
		mView = view;
	}

	public void moveCamera(CameraUpdate update) {
		if (update.mTarget != null) {
			mTarget = update.mTarget;
		}
		mZoom = update.mZoom;
		mView.postInvalidate();
	}

	/** The plain renderer does not animate: the camera is at once where the animation ends. */
	public void animateCamera(CameraUpdate update) {
		moveCamera(update);
	}

	/** The app only clears the listener (null); the plain view reports no taps. */
	public void setOnMapClickListener(OnMapClickListener listener) {
	}

	/** Removes every marker. */
	public void clear() {
		mMarkers.clear();
		mView.postInvalidate();
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options, mMarkers, mView);
		mMarkers.add(marker);
		mView.postInvalidate();
		return marker;
	}

	/** The markers on the map, in the order they were added. */
	public List<Marker> getMapScreenMarkers() {
		return new ArrayList<Marker>(mMarkers);
	}
}
