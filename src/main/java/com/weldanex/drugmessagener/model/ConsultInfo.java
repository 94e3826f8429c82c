/*
 * Holds one record that Gson fills from JSON, with sex, age, username and mainbody beside
 * doctorname and answer. All six fields are Strings whose JSON keys equal their names, so a
 * missing key leaves the field null rather than failing the parse.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultInfo implements Serializable {
	
	@SerializedName("sex")
	private String sex;
	/**
	 * age is kept as text, so Gson reads a JSON number here into its string form, and numeric
	 * checks need parsing.
	 */
	@SerializedName("age")
	private String age;
	@SerializedName("username")
	private String username;
	@SerializedName("mainbody")
	private String mainbody;
	@SerializedName("doctorname")
	private String doctorname;
	@SerializedName("answer")
	private String answer;
	
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getMainbody() {
		return mainbody;
	}
	public void setMainbody(String mainbody) {
		this.mainbody = mainbody;
	}
	public String getDoctorname() {
		return doctorname;
	}
	public void setDoctorname(String doctorname) {
		this.doctorname = doctorname;
	}
	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
