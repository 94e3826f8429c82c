/*
 * Carries one entry that Gson parses from JSON, mapping showname to name and recordcount to count;
 * a missing key leaves null or 0. Being Serializable, it can be written out with Java
 * serialization.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlurSearchDrugInfo implements Serializable {
	
	@SerializedName("showname")
	private String  name;
	
	@SerializedName("recordcount")
	private int count;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return "BlurSearchDrugInfo [name=" + name + ", count=" + count + "]";
	}
	
}
