/*
 * Pairs a display name with a sortKey string; unlike the other model classes, it is not
 * Serializable.
 */
package com.weldanex.drugmessagener.model;

public class SearchByIllItem {
	private String name;
	private String sortKey;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSortKey() {
		return sortKey;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	

	
}
