/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * the map behind a MapView. It keeps the camera (centre, zoom) and the markers it was given;
 * the MapView draws them. Zoom works as on web maps: the world is 256 * 2^zoom pixels wide
 * (spherical Mercator), zoom 3 to 19. No tiles are drawn.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

	public interface OnMapClickListener {
		void onMapClick(LatLng latLng);
	}

	static final float MIN_ZOOM = 3f;
	static final float MAX_ZOOM = 19f;
	static final int TILE_SIZE = 256;

	final MapView mView;
	final List<Marker> mMarkers = new ArrayList<Marker>();
	/** The real map opens on Beijing at zoom 10 until the camera is moved. */
	LatLng mTarget = new LatLng(39.90923, 116.397428);
	float mZoom = 10f;

	AMap(MapView view) {
		mView = view;
	}

	public void moveCamera(CameraUpdate update) {
		if (update.mBounds != null) {
			fitBounds(update);
		} else {
			if (update.mTarget != null) {
				mTarget = update.mTarget;
			}
			if (!Float.isNaN(update.mZoom)) {
				mZoom = clampZoom(update.mZoom);
			}
		}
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

	public CameraPosition getCameraPosition() {
		return new CameraPosition(mTarget, mZoom);
	}

	private void fitBounds(CameraUpdate update) {
		double west = worldX(update.mBounds.southwest.longitude);
		double east = worldX(update.mBounds.northeast.longitude);
		double north = worldY(update.mBounds.northeast.latitude);
		double south = worldY(update.mBounds.southwest.latitude);
		mTarget = new LatLng(latitude((north + south) / 2), longitude((west + east) / 2));
		// Before layout the view has no size; a tile's size stands in for it.
		int width = mView.getWidth() > 0 ? mView.getWidth() : TILE_SIZE;
		int height = mView.getHeight() > 0 ? mView.getHeight() : TILE_SIZE;
		double fitX = Math.max(1, width - 2 * update.mPadding) / (TILE_SIZE * (east - west));
		double fitY = Math.max(1, height - 2 * update.mPadding) / (TILE_SIZE * (south - north));
		mZoom = clampZoom((float) Math.floor(Math.log(Math.min(fitX, fitY)) / Math.log(2)));
	}

	private static float clampZoom(float zoom) {
		return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
	}

	/** Longitude as a fraction of the world's width, 0 at 180 degrees west. */
	static double worldX(double longitude) {
		return (longitude + 180) / 360;
	}

	/** Latitude as a fraction of the (Mercator) world's height, 0 at the top. */
	static double worldY(double latitude) {
		double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
		return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
	}

	static double longitude(double worldX) {
		return worldX * 360 - 180;
	}

	static double latitude(double worldY) {
		return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
	}
}
