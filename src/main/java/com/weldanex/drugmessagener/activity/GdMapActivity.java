/*
 * Shows a shop's address on an AMap map. onCreate reads the address and shop name from the intent
 * and a city code from the shared system data. initMap centres the camera on the stored device
 * coordinates and adds a marker, and getLatlon then starts an asynchronous geocode while a spinner
 * is shown. The answer arrives in onGeocodeSearched, which hides the spinner and either moves the
 * camera and marker to the first address found or shows a toast. Destroying the screen ends the
 * whole process.
 */
package com.weldanex.drugmessagener.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.weldanex.drugmessagener.R;
import com.weldanex.drugmessagener.activity.base.BaseActivity;
import com.weldanex.drugmessagener.manager.ShareDataManager;
import com.weldanex.drugmessagener.utils.StringUtils;

public class GdMapActivity extends BaseActivity implements
		OnGeocodeSearchListener {
	private String address;

	private String shopName;

	private SupportMapFragment mapFragment;
	private AMap aMap;

	private ProgressDialog progressDialog = null;
	private GeocodeSearch geocodeSearch;
	private Marker marker;
	/**
	 * Limits the geocode query to one city. It is read once in onCreate from the shared system
	 * data.
	 */
	private String cityCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_amap);
		mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.amapFragment);

		address = getIntent().getStringExtra("KEY_ADDRESS");

		shopName = getIntent().getStringExtra("KEY_SHOP_NAME");

		cityCode = ShareDataManager.getInstance().getSystemData()
				.getString("citycode");

		// Order matters: initMap creates geocodeSearch and progressDialog, and
		// getLatlon uses both.
		initContentView();
		initMap();

		getLatlon(address);
	}

	private void initContentView() {
		HeaderHolder header = initHeader();
		if (!StringUtils.isEmpty(shopName)) {
			header.title.setText(shopName);
		}
	}

	private void initMap() {
		// The null check means map setup, the camera move and marker creation run once per
		// instance. The geocoder and the dialog below are recreated on every call.
		if (aMap == null) {
			aMap = mapFragment.getMap();
			String latitude = ShareDataManager.getInstance().getSystemData()
					.getString("latitude");
			String longitude = ShareDataManager.getInstance().getSystemData()
					.getString("longitude");

			// The camera moves only when both stored coordinates are non-empty. They are parsed
			// with Double.valueOf, which throws NumberFormatException on text that is not a
			// number.
			if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
				aMap.moveCamera(CameraUpdateFactory
						.newLatLngZoom(
								new LatLng(Double.valueOf(latitude), Double
										.valueOf(longitude)), 15));
			}
			// The marker is kept in a field so onGeocodeSearched can move it later. Its title is
			// the address from the intent.
			marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
					.icon(BitmapDescriptorFactory.defaultMarker(0))
					.title(address));
		}

		geocodeSearch = new GeocodeSearch(this);
		geocodeSearch.setOnGeocodeSearchListener(this);
		progressDialog = new ProgressDialog(this);
	}

	/**
	 * 地理编码查询回调
	 */
	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		// The spinner is dismissed first, so it closes whatever the result code is.
		dismissDialog();
		// Only the first address in the list is used. Codes 27 and 32 show their own toasts, and
		// any other non-zero code shows nothing.
		if (rCode == 0) {
			if (result != null && result.getGeocodeAddressList() != null
					&& result.getGeocodeAddressList().size() > 0) {
				GeocodeAddress address = result.getGeocodeAddressList().get(0);

				// 移动地图并调整比例尺
				aMap.animateCamera(CameraUpdateFactory
						.newLatLngZoom(convertToLatLng(address.getLatLonPoint()),
								15));// 设置比例尺
				// The camera first animates to the address at zoom 15, and then this call sets the
				// zoom to 18.
				aMap.moveCamera(CameraUpdateFactory.zoomTo(18));// 设置比例尺
				marker.setPosition(convertToLatLng(address.getLatLonPoint()));

			} else {
				showToast(R.string.toast_no_location);
			}
		} else if (rCode == 27) {
			showToast(R.string.toast_data_error);
		} else if (rCode == 32) {
			showToast(R.string.dang_qian_key_wu_fa_shi_yong);
		}
	}

	/**
	 * 逆地理编码
	 */
	@Override
	public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
	}

	@Override
	protected boolean touchCloseable() {
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Killing its own pid ends the whole app process, not just this activity, once the base
		// onDestroy has run.
		Process.killProcess(Process.myPid());
	}

	/**
	 * 显示进度条对话框
	 */
	public void showDialog() {
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setMessage(getString(R.string.dialog_load_title));
		progressDialog.show();
	}

	/**
	 * 隐藏进度条对话框
	 */
	public void dismissDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * The extra keys match those read in onCreate. A null or empty shopName leaves the header
	 * title as it is.
	 */
	public static void startActivityWithParameter(Context context,
			String address, String shopName) {
		Intent intent = new Intent(context, GdMapActivity.class);
		intent.putExtra("KEY_ADDRESS", address);
		intent.putExtra("KEY_SHOP_NAME", shopName);
		context.startActivity(intent);
	}

	/**
	 * 响应地理编码
	 */
	public void getLatlon(final String name) {
		// The dialog stays up until onGeocodeSearched runs.
		showDialog();
		GeocodeQuery query = new GeocodeQuery(name, cityCode);
		geocodeSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
	}

	public static LatLng convertToLatLng(LatLonPoint point) {
		return new LatLng(point.getLatitude(), point.getLongitude());
	}
}
