package com.weldanex.drugmessagener.utils;

/**
 * One country's phone rule from res/raw/countryrules.xml: ISO id, name, dialling code, number
 * length and the regular expression a national number must match.
 */
public class CountryRules {
	String countryId;
	String countryName;
	String countryCode;
	int phoneLength;
	String ruleExpress;

	public String getCountryId() {
		return countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public int getPhoneLength() {
		return phoneLength;
	}

	public String getRuleExpress() {
		return ruleExpress;
	}
}
