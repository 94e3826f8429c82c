/*
 * Holds update details read by Gson: a check code, a description, a download URL, a package size
 * and three version numbers. clone gives a field-by-field copy, so a caller can keep a snapshot
 * while the original changes.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取更新信息
 */
public class VersionInfo implements Serializable, Cloneable {

	@SerializedName("check_code")
	private String checkCode;
	
	@SerializedName("version_desc")
	private String versionDesc;
	
	@SerializedName("download_url")
	private String downloadUrl;
	
	/**
	 * This key is the camelCase maxVersion while its neighbours use snake_case, so the JSON must
	 * use exactly that spelling.
	 */
	@SerializedName("maxVersion")
	private int  maxVersion;
	
	@SerializedName("min_version")
	private int  minVersion;
	
	@SerializedName("cur_version")
	private int curVersion;
	
	@SerializedName("pkg_size")
	private String pkgSize;

	public String getCheckCode() {
		return checkCode;
	}

	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}
	
	public String getVersionDesc() {
		return versionDesc;
	}

	public void setVersionDesc(String versionDesc) {
		this.versionDesc = versionDesc;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public int getCurVersion() {
		return curVersion;
	}

	public void setCurVersion(int curVersion) {
		this.curVersion = curVersion;
	}

	public int getMaxVersion() {
		return maxVersion;
	}

	public void setMaxVersion(int maxVersion) {
		this.maxVersion = maxVersion;
	}

	public int getMinVersion() {
		return minVersion;
	}

	public void setMinVersion(int minVersion) {
		this.minVersion = minVersion;
	}
	

	public String getPkgSize() {
		return pkgSize;
	}

	public void setPkgSize(String pkgSize) {
		this.pkgSize = pkgSize;
	}
	
	

	@Override
	public VersionInfo clone() {
		VersionInfo versionInfo = null;
		try {
			// Object.clone copies every field; because this class implements Cloneable, the
			// exception does not occur and a copy is returned, though if it did occur the method
			// would return null. The fields are ints and Strings, so the copy shares only
			// immutable strings.
			versionInfo = (VersionInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return versionInfo;
		
	}
	

	@Override
	public String toString() {
		return "VersionInfo [checkCode=" + checkCode + ", versionDesc="
				+ versionDesc + ", downloadUrl=" + downloadUrl + ", maxVersion="
				+ maxVersion + ", minVersion="
				+ minVersion + ", curVersion=" + curVersion + ", pkgSize="
				+ pkgSize + "]";
	}

	
	
}
