/*
 * Represents one entry on the collect page as Gson reads it from lowercase JSON keys, plus a local
 * Check flag kept beside the server fields. SameDrugInfo reads the same drug fields under the same
 * keys, but here score is a double and basemed a boolean.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 采集页
 */
public class MyCollectInfo implements Serializable {
	private boolean Check;
	@SerializedName("_id")
	private int ID;
	
	@SerializedName("namecn")
	private String nameCN;
	
	@SerializedName("aliascn")
	private String aliasCN;
	
	@SerializedName("newotc")
	private int NewOTC;
	
	/**
	 * Parsed as a boolean, so the JSON must send true or false here, unlike the int baseMed of
	 * HomeDrugInfo.
	 */
	@SerializedName("basemed")
	private boolean baseMed;
	
	@SerializedName("medcare")
	private int medCare;
	
	@SerializedName("score")
	private double score;
	
	/**
	 * Kept as text, as in the other drug beans.
	 */
	@SerializedName("avgprice")
	private String avgPrice;
	
	@SerializedName("refdrugcompanyname")
	private String refDrugCompanyName;
	
	@SerializedName("gongneng")
	private String fuction;

	public boolean isCheck() {
		return Check;
	}

	public void setCheck(boolean isCheck) {
		this.Check = isCheck;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getNameCN() {
		return nameCN;
	}

	public void setNameCN(String nameCN) {
		this.nameCN = nameCN;
	}

	public String getAliasCN() {
		return aliasCN;
	}

	public void setAliasCN(String aliasCN) {
		this.aliasCN = aliasCN;
	}

	public int getNewOTC() {
		return NewOTC;
	}

	public void setNewOTC(int newOTC) {
		NewOTC = newOTC;
	}

	public boolean isBaseMed() {
		return baseMed;
	}

	public void setBaseMed(boolean baseMed) {
		this.baseMed = baseMed;
	}

	public int getMedCare() {
		return medCare;
	}

	public void setMedCare(int medCare) {
		this.medCare = medCare;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public String getAvgPrice() {
		return avgPrice;
	}

	public void setAvgPrice(String avgPrice) {
		this.avgPrice = avgPrice;
	}

	public String getRefDrugCompanyName() {
		return refDrugCompanyName;
	}

	public void setRefDrugCompanyName(String refDrugCompanyName) {
		this.refDrugCompanyName = refDrugCompanyName;
	}

	public String getFuction() {
		return fuction;
	}

	public void setFuction(String fuction) {
		this.fuction = fuction;
	}

	@Override
	public String toString() {
		// Prints all eleven fields in declaration order.
		return "MyCollectInfo [Check=" + Check + ", ID=" + ID + ", nameCN="
				+ nameCN + ", aliasCN=" + aliasCN + ", NewOTC=" + NewOTC
				+ ", baseMed=" + baseMed + ", medCare=" + medCare + ", score="
				+ score + ", avgPrice=" + avgPrice + ", refDrugCompanyName="
				+ refDrugCompanyName + ", fuction=" + fuction + "]";
	}

	
	
	
}
