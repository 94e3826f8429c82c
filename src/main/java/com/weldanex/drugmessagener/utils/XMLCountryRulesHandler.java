/*
 * SAX handler that turns each country element into a CountryRules and keeps the token attribute of
 * the countryrules element; the parser calls startDocument, then startElement per tag, and callers
 * read the getters after the parse.
 */
package com.weldanex.drugmessagener.utils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads &lt;countryrules token="N"&gt;&lt;country id="CN" name="中国" code="86" length="11"
 * rule="^1\d{10}$"/&gt;...&lt;/countryrules&gt;. Each parse starts a fresh list, so one handler can
 * parse twice.
 */
public class XMLCountryRulesHandler extends DefaultHandler {
	private List<CountryRules> countryRules = new ArrayList<CountryRules>();
	private String tokenCode;

	public List<CountryRules> getCountryRules() {
		return countryRules;
	}

	public String getTokenCode() {
		return tokenCode;
	}

	@Override
	public void startDocument() throws SAXException {
		// Replacing the list, not clearing it, leaves a list handed out earlier by getCountryRules
		// unchanged.
		countryRules = new ArrayList<CountryRules>();
		tokenCode = null;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException {
		// Tags are matched by qName, so a namespace prefix on them would stop any match.
		if ("countryrules".equals(qName)) {
			// A missing token attribute leaves tokenCode null.
			tokenCode = attributes.getValue("token");
		} else if ("country".equals(qName)) {
			CountryRules rules = new CountryRules();
			rules.countryId = attributes.getValue("id");
			rules.countryName = attributes.getValue("name");
			rules.countryCode = attributes.getValue("code");
			// Integer.parseInt throws NumberFormatException on a missing or non-numeric length,
			// which ends the parse; the string attributes just stay null when absent.
			rules.phoneLength = Integer.parseInt(attributes.getValue("length"));
			rules.ruleExpress = attributes.getValue("rule");
			countryRules.add(rules);
		}
	}
}
