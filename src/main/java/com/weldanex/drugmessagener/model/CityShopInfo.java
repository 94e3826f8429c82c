/*
 * Describes one shop entry that Gson parses from JSON, taking pharmaciesnamecn into name,
 * is24hours into dayhours and ismedicalinsurance into medicalInsurance.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

/**
 * 城市实体
 * 
 *
 */
public class CityShopInfo {
	
	@SerializedName("pharmaciesnamecn")
	private String name;
	@SerializedName("address")
	private String address;
	@SerializedName("phone")
	private String phone;
	/**
	 * As a boolean, is24hours must come as JSON true or false, or that word as a string; a numeric
	 * 0 or 1 makes Gson fail the parse.
	 */
	@SerializedName("is24hours")
	private boolean dayhours;
	/**
	 * Kept as a String, not a boolean. The getter and setter names spell the JSON key, but Gson
	 * works on the field itself and ignores them.
	 */
	@SerializedName("ismedicalinsurance")
	private String medicalInsurance;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public boolean isDayhours() {
		return dayhours;
	}

	public void setDayhours(boolean dayhours) {
		this.dayhours = dayhours;
	}

	public String getIsmedicalinsurance() {
		return medicalInsurance;
	}

	public void setIsmedicalinsurance(String medicalInsurance) {
		this.medicalInsurance = medicalInsurance;
	}	
}
