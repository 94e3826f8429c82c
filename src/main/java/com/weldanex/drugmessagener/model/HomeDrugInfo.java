/*
 * Describes one drug in the home-screen list, mapped both ways: Gson fills fields from the server
 * JSON keys named in @SerializedName, and xUtils stores the same fields as columns of
 * THomeDrugInfo. The JSON key ids becomes the table's primary key infoId, while the JSON key id
 * becomes drugId, so the local key and the drug's id are separate values. drugType and drugTitle
 * have no JSON key of their own.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 首页药品列表Bean
 */

@Table(name="THomeDrugInfo")
public class HomeDrugInfo implements Serializable {
	
	@Id
	@SerializedName("ids")
	@Column(column="infoId")
	private int infoId;
	
	@SerializedName("id")
	@Column(column="drugId")
	private int drugId;
	
	/**
	 * Kept as the received string and not parsed into a number.
	 */
	@SerializedName("AvgPrice")
	@Column(column="price")
	private String price;
	
	@SerializedName("NameCN")
	@Column(column="name")
	private String name;
	
	@SerializedName("AliasCN")
	@Column(column="aliascn")
	private String aliascn;
	
	@SerializedName("NewOTC")
	@Column(column="otc")
	private int otc;
	
	@SerializedName("MedCare")
	@Column(column="medCare")
    private int medCare;
	
	@SerializedName("BaseMed")
	@Column(column="baseMed")
    private int baseMed;
	
	@SerializedName("TitleImg")
	@Column(column="titleimg")
	private String titleimg;
	
	@Column(column = "drugType")
	private int drugType;
	@Column(column = "drugTitle")
	private String drugTitle;//类型名称
	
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

	public String getTitleimg() {
		return titleimg;
	}

	public void setTitleimg(String titleimg) {
		this.titleimg = titleimg;
	}
	public int getDrugType() {
		return drugType;
	}

	public void setDrugType(int drugType) {
		this.drugType = drugType;
	}

	public String getDrugTitle() {
		return drugTitle;
	}

	public void setDrugTitle(String drugTitle) {
		this.drugTitle = drugTitle;
	}

	public int getDrugId() {
		return drugId;
	}

	public void setDrugId(int drugId) {
		this.drugId = drugId;
	}

	public int getInfoId() {
		return infoId;
	}

	public void setInfoId(int infoId) {
		this.infoId = infoId;
	}

	public int getOtc() {
		return otc;
	}

	public void setOtc(int otc) {
		this.otc = otc;
	}

	public int getMedCare() {
		return medCare;
	}

	public void setMedCare(int medCare) {
		this.medCare = medCare;
	}

	public int getBaseMed() {
		return baseMed;
	}

	public void setBaseMed(int baseMed) {
		this.baseMed = baseMed;
	}

	@Override
	public String toString() {
		// Prints all eleven fields in declaration order.
		return "HomeDrugInfo [infoId=" + infoId + ", drugId=" + drugId
				+ ", price=" + price + ", name=" + name + ", aliascn="
				+ aliascn + ", otc=" + otc + ", medCare=" + medCare
				+ ", baseMed=" + baseMed + ", titleimg=" + titleimg
				+ ", drugType=" + drugType + ", drugTitle=" + drugTitle + "]";
	}


}
