/*
 * Holds a nearby pharmacy's name, address, distance and phone number; it has no annotations and no
 * toString, so any mapping of it goes by field names and logging gives the default Object text.
 */
package com.weldanex.drugmessagener.model;

import java.io.Serializable;

/**
 * 附近药店详细信息Bean
 */
public class NearShopDetailInfo implements Serializable {
	private String name;
	private String address;
	/**
	 * Stored as a whole int; no unit is fixed here.
	 */
	private int distance;
	private String telePhone;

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

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public String getTelePhone() {
		return telePhone;
	}

	public void setTelePhone(String telePhone) {
		this.telePhone = telePhone;
	}
	
	
	

}
