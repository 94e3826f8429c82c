/*
 * Holds one banner record that Gson fills from JSON and xUtils DbUtils stores as a row of table
 * TBannerInfo, so each field carries both a JSON key and a column name. The two annotations on a
 * field are independent of each other. Changing a JSON key leaves the column unchanged, and
 * changing a column leaves the key unchanged.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 广告图
 * 
 *
 */
@Table(name="TBannerInfo")
public class BannerInfo {
	
	/**
	 * Values meant for the type field; the class stores any int there and does not check it
	 * against these.
	 */
	public static final int BANNER_TYPE_TOP = 0;
	public static final int BANNER_TYPE_MIDDLE = 1;
	
	/**
	 * Values meant for the motion field, likewise stored without any check here.
	 */
	public static final int MOTION_TYPE_URL = 0;
	public static final int MOTION_TYPE_ACTIVITY = 1;
	
	/**
	 * Primary key with auto-increment turned off, so the id taken from the JSON is the one saved,
	 * and two banners sharing an id map to the same row.
	 */
	@Id
	@NoAutoIncrement
	@Column(column="id")
	@SerializedName("id")
	private int id;
	
	/**
	 * The JSON key is image_url while the column keeps the field-style name imageUrl.
	 */
	@Column(column="imageUrl")
	@SerializedName("image_url")
	private String imageUrl;
	
	@Column(column="title")
	@SerializedName("title")
	private String title;
	
	@Column(column="desc")
	@SerializedName("desc")
	private String desc;
	
	@Column(column="motion")
	@SerializedName("motion")
	private int motion;
	
	@Column(column="target")
	@SerializedName("target")
	private String target;
	
	@Column(column="type")
	@SerializedName("type")
	private int type;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getMotion() {
		return motion;
	}

	public void setMotion(int motion) {
		this.motion = motion;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "BannerInfo [id=" + id + ", imageUrl=" + imageUrl + ", title="
				+ title + ", desc=" + desc + ", motion=" + motion + ", target="
				+ target + ", type=" + type + "]";
	}

}
