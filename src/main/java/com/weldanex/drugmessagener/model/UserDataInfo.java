/*
 * Gson fills it from capitalized JSON keys, and the pid key becomes userId. Unlike MasterInfo, it
 * has no email or password, but it adds a picture URL, a nickname and the AuditPhone and IsDoctor
 * flags.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取我的界面中个人信息
 * 
 */
public class UserDataInfo implements Serializable {

	@SerializedName("pid")
	private int userId;
	@SerializedName("PicUrl")
	private String picUrl;

	@SerializedName("Phone")
	private String phone;
	@SerializedName("NickName")
	private String nickName;
	@SerializedName("UserName")
	private String userName;
	@SerializedName("Verify")
	private String verify;

	/**
	 * Booleans read from AuditPhone and IsDoctor; each stays false when its key is missing.
	 */
	@SerializedName("AuditPhone")
	private boolean auditPhone;
	@SerializedName("IsDoctor")
	private boolean doctor;

	/**
	 * sex is an int and birthday a string, both exactly as received; nothing here checks sex
	 * against the SEX_ codes in MasterInfo.
	 */
	@SerializedName("Sex")
	private int sex;
	@SerializedName("Birthday")
	private String birthday;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getVerify() {
		return verify;
	}

	public void setVerify(String verify) {
		this.verify = verify;
	}

	public boolean isAuditPhone() {
		return auditPhone;
	}

	public void setAuditPhone(boolean auditPhone) {
		this.auditPhone = auditPhone;
	}

	public boolean isDoctor() {
		return doctor;
	}

	public void setDoctor(boolean doctor) {
		this.doctor = doctor;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	@Override
	public String toString() {
		// Lists eight of the ten fields; sex and birthday are left out of the text.
		return "UserDataInfo [userId=" + userId + ", picUrl=" + picUrl
				+ ", phone=" + phone + ", nickName=" + nickName + ", userName="
				+ userName + ", verify=" + verify + ", auditPhone="
				+ auditPhone + ", isDoctor=" + doctor + "]";
	}

}
