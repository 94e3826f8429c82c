/*
 * Stand-in for AMap's old location SDK (location device, not served in the pre-2.0 API the app
 * uses): a fix with the place it lies in (province, city, city code, address).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

	private String mProvince;
	private String mCity;
	private String mCityCode;
	private String mAddress;

	public AMapLocation(String provider) {
		super(provider);
	}

	public String getProvince() {
		return mProvince;
	}

	public void setProvince(String province) {
		mProvince = province;
	}

	public String getCity() {
		return mCity;
	}

	public void setCity(String city) {
		mCity = city;
	}

	public String getCityCode() {
		return mCityCode;
	}

	public void setCityCode(String cityCode) {
		mCityCode = cityCode;
	}

	public String getAddress() {
		return mAddress;
	}

	public void setAddress(String address) {
		mAddress = address;
	}
}
