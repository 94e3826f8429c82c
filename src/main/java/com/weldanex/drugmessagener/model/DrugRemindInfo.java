/*
 * Holds one medication reminder as a row of the xUtils table TDrugRemindInfo, each field bound to
 * a named column. Callers fill it through the setters and can test two reminders for equal content
 * with compare, which checks the text and cycle fields but not the row id or the remind state.
 */
package com.weldanex.drugmessagener.model;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "TDrugRemindInfo")
public class DrugRemindInfo implements Serializable {

	/**
	 * Values for the remind column; a new object starts at 0, which is REMIND_STATE_OPEN, because
	 * an int field defaults to zero.
	 */
	public final static int REMIND_STATE_OPEN = 0;
	public final static int REMIND_STATE_CLOSE = 1;

	@Column(column = "id")
	@Id
	private int recordId;
	@Column(column = "cycle")
	private int cycle;
	@Column(column = "name")
	private String name;
	@Column(column = "drugName")
	private String drugName;
	@Column(column = "remark")
	private String remark;
	@Column(column = "alltime")
	private String allTime;
	@Column(column = "dayTime")
	private String dayTime;
	@Column(column = "remind")
	private int remind;

	public int getCycle() {
		return cycle;
	}

	public void setCycle(int cycle) {
		this.cycle = cycle;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getId() {
		return recordId;
	}

	public void setId(int recordId) {
		this.recordId = recordId;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAlltime() {
		return allTime;
	}

	public void setAlltime(String allTime) {
		this.allTime = allTime;
	}

	public String getDayTime() {
		return dayTime;
	}

	public void setDayTime(String dayTime) {
		this.dayTime = dayTime;
	}

	public int getRemind() {
		return remind;
	}

	public void setRemind(int remind) {
		this.remind = remind;
	}

	public boolean compare(DrugRemindInfo drugRemindInfo) {
		// The argument and each of its string fields must be non-null when reached, or a
		// NullPointerException follows, while a null field on this object just compares false; the
		// && chain stops at the first difference, so two reminders that differ only in id or
		// remind return true.
		return drugRemindInfo.name.equals(this.name)
				&& drugRemindInfo.getCycle() == this.cycle
				&& drugRemindInfo.getDayTime().equals(this.dayTime)
				&& drugRemindInfo.getDrugName().equals(this.drugName)
				&& drugRemindInfo.getRemark().equals(this.remark)
				&& drugRemindInfo.getAlltime().equals(this.allTime);
	}

	@Override
	public String toString() {
		return "DrugRemindInfo [id=" + recordId + ", cycle=" + cycle
				+ ", name=" + name + ", drugName=" + drugName + ", remark="
				+ remark + ", alltime=" + allTime + ", dayTime=" + dayTime
				+ ", remind=" + remind + "]";
	}

}
