/*
 * One comment record, also the element type of the Comments list in DrugDetailInfo; Gson fills it
 * from JSON where _id gives id. The praise flag is not included in toString.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentInfo implements Serializable {
	
	@SerializedName("_id")
	private int id;
	@SerializedName("username")
	private String username;
	/**
	 * useful arrives as text, not a number, so any arithmetic on it needs parsing first.
	 */
	@SerializedName("useful")
	private String useful;
	@SerializedName("content")
	private String content;
	
	/**
	 * Has no SerializedName, so Gson fills it only from a JSON key literally named praise;
	 * otherwise it starts false and changes through setPraise.
	 */
	private boolean praise;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUseful() {
		return useful;
	}

	public void setUseful(String useful) {
		this.useful = useful;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isPraise() {
		return praise;
	}

	public void setPraise(boolean praise) {
		this.praise = praise;
	}
	
	@Override
	public String toString() {
		return "CommentInfo [id=" + id + ", username=" + username + ", useful="
				+ useful + ", content=" + content + "]";
	}
	
}
