/*
 * Stand-in for AMap's 2D map SDK (map renderer, not served in the old API the app uses):
 * a support-library Fragment holding a MapView. getMap() is null until the view is made, as on
 * the real map; a <fragment> in a layout makes it while the layout is inflated.
 */
package com.amap.api.maps2d;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

	private MapView mMapView;

	public AMap getMap() {
		return mMapView == null ? null : mMapView.getMap();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mMapView = new MapView(getActivity());
		mMapView.onCreate(savedInstanceState);
		return mMapView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mMapView != null) {
			mMapView.onSaveInstanceState(outState);
		}
	}
}
