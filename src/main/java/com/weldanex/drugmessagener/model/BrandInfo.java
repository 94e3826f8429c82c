/*
 * Brand entry that Gson reads from JSON and xUtils maps to table TBrandInfo, with titleimg filling
 * imageUrl and namecn filling name.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name="TBrandInfo")
public class BrandInfo implements Serializable {

	/**
	 * With no SerializedName, Gson reads the JSON key id by the field name; without
	 * NoAutoIncrement, xUtils treats this int key as auto-increment.
	 */
	@Column(column="id")
	@Id
	private int id;
	
	@SerializedName("titleimg")
	private String imageUrl;
	
	@SerializedName("namecn")
	private String name;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	
	
}
