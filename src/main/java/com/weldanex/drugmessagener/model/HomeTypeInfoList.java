/*
 * Groups one home-screen category, its id and type name, with the HomeDrugInfo entries Gson reads
 * from the drug_list array.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页药品列表Bean
 */
public class HomeTypeInfoList implements Serializable {
	@SerializedName("id")
	private int id;
	@SerializedName("type_name")
	private String typeName;

	@SerializedName("drug_list")
	private ArrayList<HomeDrugInfo> drugList = new ArrayList<HomeDrugInfo>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public ArrayList<HomeDrugInfo> getHomeDrugInfosList() {
		return drugList;
	}

	public void setHomeDrugInfosList(ArrayList<HomeDrugInfo> homeDrugInfosList) {
		this.drugList = homeDrugInfosList;
	}

	
	
}
