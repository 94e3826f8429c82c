/*
 * Holds one entry in a drug screen's list of same drugs, read by Gson from the same lowercase keys
 * that MyCollectInfo uses for these fields.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 药品界面--相同药品列表Bean
 */
public class SameDrugInfo implements Serializable {

	@SerializedName("_id")
	private int id;
	@SerializedName("namecn")
	private String name;
	@SerializedName("aliascn")
	private String aliascn;
	/**
	 * The JSON key refdrugcompanyname lands in companyname; price and fuction likewise come from
	 * avgprice and gongneng.
	 */
	@SerializedName("refdrugcompanyname")
	private String companyname;
	@SerializedName("avgprice")
	private String price;
	/**
	 * A float here, whereas MyCollectInfo reads the same score key into a double, so a value
	 * copied from there to here loses precision.
	 */
	@SerializedName("score")
	private float score;
	@SerializedName("gongneng")
	private String fuction;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAliascn() {
		return aliascn;
	}

	public void setAliascn(String aliascn) {
		this.aliascn = aliascn;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public String getFuction() {
		return fuction;
	}

	public void setFuction(String fuction) {
		this.fuction = fuction;
	}

	@Override
	public String toString() {
		// Prints all seven fields.
		return "SameDrugInfo [id=" + id + ", name=" + name + ", aliascn="
				+ aliascn + ", companyname=" + companyname + ", price="
				+ price + ", score=" + score + ", fuction=" + fuction + "]";
	}

	
	

}
