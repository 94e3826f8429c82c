/*
 * Holds one consultation as Gson reads it: a question with title, body, creation time and reply
 * count, identified by tid and pid, plus a doctor's reply.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 咨询页
 */
public class MyConsultInfo implements Serializable{
	
	@SerializedName("tid")
	private int tid;
	@SerializedName("title")
    private String title;
	@SerializedName("mainBody")
    private String mainBody;
	@SerializedName("replyCount")
    private int replyCount;
	@SerializedName("createOn")
    private String createOn;
	@SerializedName("pid")
    private int pid;
	
	/**
	 * The JSON keys doctorName and doctorAnswer land in replyName and replyContent, so these two
	 * fields can be renamed without changing what they read.
	 */
	@SerializedName("doctorName")
   private String replyName;
    
    private String replyDate;
    
	@SerializedName("doctorAnswer")
    private String replyContent;

	public int getTid() {
		return tid;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMainBody() {
		return mainBody;
	}

	public void setMainBody(String mainBody) {
		this.mainBody = mainBody;
	}

	public int getReplyCount() {
		return replyCount;
	}

	public void setReplyCount(int replyCount) {
		this.replyCount = replyCount;
	}

	public String getCreateOn() {
		return createOn;
	}

	public void setCreateOn(String createOn) {
		this.createOn = createOn;
	}

	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public String getReplyName() {
		return replyName;
	}

	public void setReplyName(String replyName) {
		this.replyName = replyName;
	}

	public String getReplyDate() {
		return replyDate;
	}

	public void setReplyDate(String replyDate) {
		this.replyDate = replyDate;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	@Override
	public String toString() {
		// Prints all nine fields.
		return "MyConsultInfo [tid=" + tid + ", title=" + title
				+ ", mainBody=" + mainBody + ", replyCount=" + replyCount
				+ ", createOn=" + createOn + ", pid=" + pid + ", replyName="
				+ replyName + ", replyDate=" + replyDate + ", replyContent="
				+ replyContent + "]";
	}
    
    
	
	
	
}
