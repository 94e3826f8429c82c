/*
 * Groups a name, a List of type strings and an ArrayList of DrugInfo. It has no Gson annotations,
 * so code fills it through the setters or Gson matches by field name.
 */
package com.weldanex.drugmessagener.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrugHomeTypeInfo implements Serializable {
	
	private String name;
	/**
	 * Starts null; Java serialization of the object needs whatever List is assigned here to be
	 * Serializable.
	 */
	private List<String> typeList;
	/**
	 * Starts as an empty list, so getDrugList is non-null until setDrugList(null) is called.
	 */
	private ArrayList<DrugInfo> drugList = new ArrayList<DrugInfo>();
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<String> getTypeList() {
		return typeList;
	}
	public void setTypeList(List<String> typeList) {
		this.typeList = typeList;
	}
	public ArrayList<DrugInfo> getDrugList() {
		return drugList;
	}
	public void setDrugList(ArrayList<DrugInfo> drugList) {
		this.drugList = drugList;
	}

}
