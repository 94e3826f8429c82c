/*
 * Holds a user profile as a row of the xUtils table TMasterinfo, keyed by userId. copyFrom
 * overwrites an existing instance in place with another instance's values, so code that holds a
 * reference to this object sees the new profile without swapping objects.
 */
package com.weldanex.drugmessagener.model;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 个人信息
 * 
 */

@Table(name = "TMasterinfo")
public class MasterInfo implements Serializable {

	/**
	 * Codes for the sex field; a new object has sex 0, which is SEX_MAN, so SEX_DEFOULT must be
	 * set explicitly where no sex is known.
	 */
	public static final int SEX_MAN = 0;
	public static final int SEX_WOMAN = 1;
	public static final int SEX_DEFOULT = -1;

	@Id
	@NoAutoIncrement
	@Column(column = "userId")
	private int userId;
	@Column(column = "phoneNumber")
	private String phoneNumber;
	@Column(column = "email")
	private String email;
	@Column(column = "passWord")
	private String passWord;

	@Column(column = "userName")
	private String userName;
	/**
	 * The field is birthDay, but the column and the accessors spell it brithDay; renaming the
	 * column would stop it matching rows already stored under brithDay.
	 */
	@Column(column = "brithDay")
	private String birthDay;
	@Column(column = "sex")
	private int sex;
	@Column(column = "verify")
	private String verify;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getBrithDay() {
		return birthDay;
	}

	public void setBrithDay(String brithDay) {
		this.birthDay = brithDay;
	}

	public String getVerify() {
		return verify;
	}

	public void setVerify(String verify) {
		this.verify = verify;
	}



	/**
	 * Copies every field of userInfo into this object in place. A null argument leaves this object
	 * unchanged.
	 */
	public void copyFrom(MasterInfo userInfo) {
		if (userInfo != null) {
			this.email = userInfo.email;
			this.userId = userInfo.userId;
			this.phoneNumber = userInfo.phoneNumber;
			this.passWord = userInfo.passWord;
			this.userName = userInfo.userName;
			this.sex = userInfo.getSex();
			this.birthDay = userInfo.getBrithDay();
			this.verify = userInfo.getVerify();
		}

	}

}
