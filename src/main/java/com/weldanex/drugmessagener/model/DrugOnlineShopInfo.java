/*
 * One online shop entry for a drug that Gson parses from JSON. It holds a name, two link strings,
 * price text, a logo, the drug detail id, a specification string, a phone and a pharmacies id.
 * Unlike the other drug models, it does not implement Serializable. Java serialization of an
 * object that holds one therefore fails.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

public class DrugOnlineShopInfo {
	
	@SerializedName("refpharmaciesnamecn")
	private String name;
	/**
	 * wapurl and saleurl are two separate link strings; neither is checked or parsed here.
	 */
	@SerializedName("wapurl")
	private String wapurl;
	@SerializedName("saleurl")
	private String saleurl;
	@SerializedName("price")
	private String price;
	@SerializedName("refonlybuylogo")
	private String refOnlyBuyLogo;
	/**
	 * drugdetaid must arrive as a whole number, while pharmaciesid below is kept as text.
	 */
	@SerializedName("drugdetaid")
	private int drugDetaid;
	/**
	 * The key refspecifications is a single String here, whereas DrugDetailInfo reads the same key
	 * as a list of strings, so one JSON shape cannot fill both.
	 */
	@SerializedName("refspecifications")
	private String refSpecifications;
	@SerializedName("refpharphone")
	private String refPharPhone;
	@SerializedName("pharmaciesid")
	private String pharmaciesid;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getWapurl() {
		return wapurl;
	}
	public void setWapurl(String wapurl) {
		this.wapurl = wapurl;
	}
	public String getSaleurl() {
		return saleurl;
	}
	public void setSaleurl(String saleurl) {
		this.saleurl = saleurl;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getRefonlybuylogo() {
		return refOnlyBuyLogo;
	}
	public void setRefonlybuylogo(String refOnlyBuyLogo) {
		this.refOnlyBuyLogo = refOnlyBuyLogo;
	}
	public int getDrugdetaid() {
		return drugDetaid;
	}
	public void setDrugdetaid(int drugDetaid) {
		this.drugDetaid = drugDetaid;
	}
	public String getRefspecifications() {
		return refSpecifications;
	}
	public void setRefspecifications(String refSpecifications) {
		this.refSpecifications = refSpecifications;
	}
	public String getRefpharphone() {
		return refPharPhone;
	}
	public void setRefpharphone(String refPharPhone) {
		this.refPharPhone = refPharPhone;
	}
	public String getPharmaciesid() {
		return pharmaciesid;
	}
	public void setPharmaciesid(String pharmaciesid) {
		this.pharmaciesid = pharmaciesid;
	}
	
	
}
