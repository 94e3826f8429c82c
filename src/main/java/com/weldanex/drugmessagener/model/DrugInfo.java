/*
 * Summary record for one drug, used on its own and as the element type of the SameDrugs list in
 * DrugDetailInfo. Gson maps it from JSON using the same keys DrugDetailInfo uses for the shared
 * fields, such as _id, avgprice, gongneng and titleimg. Because Gson skips unknown keys, one JSON
 * drug object can fill either type. Being Serializable lets a DrugDetailInfo holding these be
 * serialized whole.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DrugInfo implements Serializable {
	
	@SerializedName("_id")
	private int id;
	@SerializedName("avgprice")
	private String price;
	/**
	 * namecn lands in name here, while DrugDetailInfo keeps it in a field called namecn.
	 */
	@SerializedName("namecn")
	private String name;
	@SerializedName("aliascn")
	private String aliascn;
	@SerializedName("newotc")
	private int newotc;
	@SerializedName("medcare")
	private int medcare;
	/**
	 * Must be a JSON boolean, the same rule as basemed in DrugDetailInfo.
	 */
	@SerializedName("basemed")
	private boolean basemed;
	@SerializedName("refdrugcompanyname")
	private String companyname;
	@SerializedName("gongneng")
	private String fuction;
	/**
	 * The refdrugbrandname key is read only by this class; DrugDetailInfo has no field for it.
	 */
	@SerializedName("refdrugbrandname")
	private String brandname;
	@SerializedName("score")
	private float score;
	@SerializedName("titleimg")
	private String titleimg;
	
	
	
	/**
	 * Prints every field except titleimg; a null string prints as null.
	 */
	@Override
	public String toString() {
		return "DrugInfo [id=" + id + ", price=" + price + ", name=" + name
				+ ", aliascn=" + aliascn + ", newotc=" + newotc + ", medcare="
				+ medcare + ", basemed=" + basemed + ", companyname="
				+ companyname + ", fuction=" + fuction + ", brandname="
				+ brandname + ", score=" + score + "]";
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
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
	public int getNewotc() {
		return newotc;
	}
	public void setNewotc(int newotc) {
		this.newotc = newotc;
	}
	public int getMedcare() {
		return medcare;
	}
	public void setMedcare(int medcare) {
		this.medcare = medcare;
	}
	public boolean isBasemed() {
		return basemed;
	}
	public void setBasemed(boolean basemed) {
		this.basemed = basemed;
	}
	public String getCompanyname() {
		return companyname;
	}
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
	public String getFuction() {
		return fuction;
	}
	public void setFuction(String fuction) {
		this.fuction = fuction;
	}
	public String getBrandname() {
		return brandname;
	}
	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}
	public float getScore() {
		return score;
	}
	public void setScore(float score) {
		this.score = score;
	}
	public String getTitleimg() {
		return titleimg;
	}
	public void setTitleimg(String titleimg) {
		this.titleimg = titleimg;
	}
	
}
