/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * the map view. It draws plainly: a background, a dot in its icon's hue for each marker placed
 * by the camera (centre, zoom), and the marker's title beside it, boxed when its info window is
 * shown. There are no tiles, so the lifecycle calls have nothing to start or stop; the camera is
 * kept across a saved state.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;

public class MapView extends View {

	private static final int BACKGROUND = 0xFFEDEAE2;
	private static final String KEY_LATITUDE = "amap_camera_latitude";
	private static final String KEY_LONGITUDE = "amap_camera_longitude";
	private static final String KEY_ZOOM = "amap_camera_zoom";

	private final AMap mMap = new AMap(this);
	private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mBoxPaint = new Paint();
	private final float mDotRadius;

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		mDotRadius = 6 * density;
		mTextPaint.setColor(Color.BLACK);
		mTextPaint.setTextSize(12 * density);
		mBoxPaint.setColor(Color.WHITE);
	}

	public AMap getMap() {
		return mMap;
	}

	public void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
			mMap.mTarget = new LatLng(savedInstanceState.getDouble(KEY_LATITUDE),
					savedInstanceState.getDouble(KEY_LONGITUDE));
			mMap.mZoom = savedInstanceState.getFloat(KEY_ZOOM);
		}
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putDouble(KEY_LATITUDE, mMap.mTarget.latitude);
		outState.putDouble(KEY_LONGITUDE, mMap.mTarget.longitude);
		outState.putFloat(KEY_ZOOM, mMap.mZoom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(BACKGROUND);
		// Pixels a degree: the world is 256 * 2^zoom pixels wide, as on web maps.
		double scale = 256 * Math.pow(2, mMap.mZoom) / 360;
		for (Marker marker : mMap.mMarkers) {
			LatLng position = marker.getPosition();
			if (position == null) {
				continue;
			}
			float x = (float) (getWidth() / 2.0 + (position.longitude - mMap.mTarget.longitude) * scale);
			float y = (float) (getHeight() / 2.0 - (position.latitude - mMap.mTarget.latitude) * scale);
			mDotPaint.setColor(Color.HSVToColor(new float[] {marker.getIcon().getHue(), 0.85f, 0.9f}));
			canvas.drawCircle(x, y, mDotRadius, mDotPaint);
			String title = marker.getTitle();
			if (title != null) {
				float textX = x + mDotRadius * 1.5f;
				float textY = y + mTextPaint.getTextSize() / 3;
				if (marker.isInfoWindowShown()) {
					canvas.drawRect(textX - 2, y - mTextPaint.getTextSize() * 0.8f,
							textX + mTextPaint.measureText(title) + 2, y + mTextPaint.getTextSize() * 0.6f, mBoxPaint);
				}
				canvas.drawText(title, textX, textY, mTextPaint);
			}
		}
	}
}
