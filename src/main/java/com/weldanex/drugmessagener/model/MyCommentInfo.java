/*
 * Carries one of the user's comments on a drug as Gson reads it: the comment's own id from _id,
 * the drug's id and names, the creation time, the text and a useful value.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 评论页
 */
public class MyCommentInfo implements Serializable {
	@SerializedName("_id")
    private int ID;
	
	@SerializedName("drugid")
	private int drugId;
	
	@SerializedName("refdrugnamecn")
	private String refDrugNameCN;
	
	@SerializedName("refdrugaliascn")
	private String refDrugAliasCN;
	
	/**
	 * createtime and useful are held as the raw strings from the JSON; nothing here parses them
	 * into dates or counts.
	 */
	@SerializedName("createtime")
	private String createTime;
	
	@SerializedName("content")
	private String content;
	
	@SerializedName("useful")
	private String useful;

	public int getID() {
		return ID;
	}

	public void setID(int id) {
		ID = id;
	}

	public int getDrugId() {
		return drugId;
	}

	public void setDrugId(int drugId) {
		this.drugId = drugId;
	}

	public String getRefDrugNameCN() {
		return refDrugNameCN;
	}

	public void setRefDrugNameCN(String refDrugNameCN) {
		this.refDrugNameCN = refDrugNameCN;
	}

	public String getRefDrugAliasCN() {
		return refDrugAliasCN;
	}

	public void setRefDrugAliasCN(String refDrugAliasCN) {
		this.refDrugAliasCN = refDrugAliasCN;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUseful() {
		return useful;
	}

	public void setUseful(String useful) {
		this.useful = useful;
	}

	/**
	 * Static, so it needs no instance; it returns the constant 1L without reading any field.
	 */
	public static long getSerialversionuid() {
		return 1L;
	}

	@Override
	public String toString() {
		// Prints all seven fields.
		return "MyCommentInfo [ID=" + ID + ", drugId=" + drugId
				+ ", refDrugNameCN=" + refDrugNameCN + ", refDrugAliasCN="
				+ refDrugAliasCN + ", createTime=" + createTime + ", content="
				+ content + ", useful=" + useful + "]";
	}

	
	
}
