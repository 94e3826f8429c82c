/*
 * Normalizes phone numbers against per-country rules (country id, name, dialing code, national
 * length, regex) parsed from an XML copy in the app's private files directory, falling back to a
 * bundled raw resource. listCountryRules lazily fills the shared static cache through getXML, and
 * the methods that need rules read them through it, so rule order decides which country wins when
 * several match. checkPhoneNumber and checkAllRule return "+<code><national>" or an empty string,
 * while the lookups by '+' prefix return null when nothing matches.
 */
package com.weldanex.drugmessagener.utils;

import android.content.Context;

import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class CountryRulesUtils {

	/**
	 * Shared cache of parsed rules; getXML replaces it whole, and it stays empty until the first
	 * listCountryRules call.
	 */
	private static List<CountryRules> countryRules = new ArrayList<CountryRules>();

	/**
	 * Numeric token read from the rules file; stays 0 before any load or when the file carries
	 * none.
	 */
	private static int countryToken = 0;

	/**
	 * Removes one dialing prefix, rejects anything under 6 characters, then hands off to
	 * checkAllRule; phoneNumber must not be null. Example: "17951" followed by 6 digits leaves 6
	 * characters and is checked, but followed by 4 digits it returns "".
	 */
	public static String checkPhoneNumber(String phoneNumber) {
		phoneNumber = removeIPNum(phoneNumber);

		String afterCheckPhoneNumber = "";

		if (phoneNumber.length() < 6) {
			return afterCheckPhoneNumber;
		}
		afterCheckPhoneNumber = CountryRulesUtils.checkAllRule(phoneNumber);
		return afterCheckPhoneNumber;
	}

	public static String removeIPNum(String phoneNumber) {
		// At most one of five fixed five-digit prefixes is stripped, tested in order; the length
		// test keeps subSequence from failing, so shorter input comes back unchanged.
		if (phoneNumber.length() >= 5 && phoneNumber.subSequence(0, 5).equals("17951")) {
			phoneNumber = phoneNumber.substring("17951".length());
		} else if (phoneNumber.length() >= 5 && phoneNumber.subSequence(0, 5).equals("17909")) {
			phoneNumber = phoneNumber.substring("17909".length());
		} else if (phoneNumber.length() >= 5 && phoneNumber.subSequence(0, 5).equals("17969")) {
			phoneNumber = phoneNumber.substring("17969".length());
		} else if (phoneNumber.length() >= 5 && phoneNumber.subSequence(0, 5).equals("11808")) {
			phoneNumber = phoneNumber.substring("11808".length());
		} else if (phoneNumber.length() >= 5 && phoneNumber.subSequence(0, 5).equals("17911")) {
			phoneNumber = phoneNumber.substring("17911".length());
		}
		return phoneNumber;
	}

	public static List<CountryRules> listCountryRules() {

		// An empty cache triggers a reload, so a failed or empty load is retried on the next call;
		// the copy returned lets callers edit or reorder it without touching the cache.
		if (countryRules == null || countryRules.size() == 0) {
			getXML(DMApplication.getContext());
		}
		return new ArrayList<CountryRules>(countryRules);
	}

	public static ArrayList<String> getCountryList() {
		ArrayList<String> countryList = new ArrayList<String>();
		List<CountryRules> countryRulesList = listCountryRules();
		for (int i = 0; i < countryRulesList.size(); i++) {
			// Labels follow rule order as name plus "(+code)", so a rule with code 44 gives
			// "<name>(+44)".
			countryList.add(countryRulesList.get(i).getCountryName() + "(+" + countryRulesList.get(i).getCountryCode()
					+ ")");
		}
		return countryList;
	}

	public static CountryRules getCountryCodeById(String countryId) throws Exception {
		// Returns the first rule whose id equals countryId exactly, or null; an id that
		// StringUtils.isEmpty rejects throws instead.
		if (StringUtils.isEmpty(countryId))
			throw new Exception("Your country id is empty");

		List<CountryRules> countryRulesArray = listCountryRules();
		if (countryRulesArray != null) {
			for (CountryRules countryRules : countryRulesArray) {
				if (countryId.equals(countryRules.getCountryId())) {
					return countryRules;
				}
			}
		}
		return null;
	}

	public static CountryRules getPhoneNumberCountryCode(String phoneNumber) throws Exception {
		if (phoneNumber == null || !phoneNumber.startsWith("+"))
			throw new Exception("Your phone number must start with '+'");

		List<CountryRules> countryRulesArray = listCountryRules();
		if (countryRulesArray != null) {
			for (CountryRules countryRules : countryRulesArray) {
				// Matching is by plain prefix in list order, so a shorter code listed first claims
				// longer ones: with code 1 ahead of 1264, "+1264..." returns the code-1 rule.
				if (phoneNumber.startsWith("+" + countryRules.countryCode)) {
					return countryRules;
				}
			}
		}
		return null;
	}

	public static String getPhoneNumberExceptCountryCode(String phoneNumber) throws Exception {
		if (phoneNumber == null || !phoneNumber.startsWith("+"))
			throw new Exception("Your phone number must start with '+'");

		List<CountryRules> countryRulesArray = listCountryRules();
		if (countryRulesArray != null) {
			for (CountryRules countryRules : countryRulesArray) {
				String prefix = "+" + countryRules.countryCode;
				// Same first-prefix match as getPhoneNumberCountryCode, returning what follows it:
				// "+4412345" with code 44 gives "12345".
				if (phoneNumber.startsWith(prefix)) {
					int len = prefix.length();
					return phoneNumber.substring(len);
				}
			}
		}
		return null;
	}

	public static String checkPhoneNumberByCountryCode(CountryRules countryRule, String phoneNumber) throws Exception {
		String checkedPhoneNumber = null;
		// A number without '+' is formatted with the caller's rule; one with '+' ignores
		// countryRule and uses the rule found from its own prefix. Null means no rule was found or
		// the regex failed.
		if (!phoneNumber.startsWith("+")) {
			checkedPhoneNumber = formatWithRule(countryRule, phoneNumber);
		} else {
			CountryRules phoneRule = getPhoneNumberCountryCode(phoneNumber);
			if (phoneRule != null) {
				checkedPhoneNumber = formatWithRule(phoneRule, phoneNumber);
			}
		}
		return checkedPhoneNumber;
	}

	private static String formatWithRule(CountryRules countryRule, String phoneNumber) {
		if (phoneNumber.startsWith("+")) {
			// Every '+' is removed and the code is dropped only when it leads, so "+441234" with
			// code 44 is tested as "1234"; numbers without '+' are tested as given.
			phoneNumber = phoneNumber.replace("+", "");
			if (phoneNumber.startsWith(countryRule.countryCode)) {
				phoneNumber = phoneNumber.substring(countryRule.countryCode.length());
			}
		}

		// String.matches needs the whole national part to fit the regex, not just a substring of
		// it.
		boolean matches = phoneNumber.matches(countryRule.ruleExpress);
		if (!matches)
			return null;

		return "+" + countryRule.countryCode + phoneNumber;
	}

	public static String checkAllRule(String phoneNumber) {

		if (StringUtils.isEmpty(phoneNumber)) {
			return "";
		}
		List<CountryRules> countryRulesArray = listCountryRules();

		if (countryRulesArray == null) {
			return "";
		}
		// When the default locale equals Locale.TAIWAN, a leading "09" loses its 0, so
		// "0912345678" becomes "912345678" and takes the local-number branch below.
		if (Locale.getDefault().equals(Locale.TAIWAN)) {
			if (phoneNumber.startsWith("09")) {
				phoneNumber = phoneNumber.substring(1);
			}
		}

		boolean isInitPlusZero = phoneNumber.startsWith("+");
		boolean isInitZero = phoneNumber.startsWith("0");
		boolean isInitCountryCode = phoneNumber.startsWith("00");

		// Numbers with neither '+' nor a leading 0 are treated as local to the default locale's
		// country; "00" numbers also start with 0 and go to the loop further down.
		if (!isInitPlusZero && !isInitZero && !isInitCountryCode) {
			String countryId = Locale.getDefault().getCountry();
			for (CountryRules countryRules : countryRulesArray) {
				if (countryRules == null || !countryId.equals(countryRules.getCountryId())) {
					continue;
				}

				// Keeps only the last getPhoneLength() digits, dropping any leading ones; a number
				// shorter than that yields "" and ends the search at once instead of trying
				// another rule with the same id.
				String nationalNumber = checkPhonenumber(phoneNumber, countryRules.getPhoneLength());
				nationalNumber = nationalNumber.trim();
				if (StringUtils.isEmpty(nationalNumber)) {
					return "";
				}

				String ruleExpress = countryRules.getRuleExpress();
				if (StringUtils.isEmpty(ruleExpress)) {
					continue;
				}

				boolean matches = nationalNumber.matches(ruleExpress);
				if (matches) {
					return "+" + countryRules.getCountryCode() + nationalNumber;
				}
			}
			return "";
		}

		// Numbers starting with '+' or 0 are tried against each rule's code in list order, and the
		// first rule whose stripped remainder fits its regex wins.
		for (CountryRules countryRules : countryRulesArray) {
			if (countryRules == null)
				continue;
			String nationalNumber = checkCountryCode(phoneNumber, countryRules.getCountryCode());

			if (StringUtils.isEmpty(nationalNumber)) {
				continue;
			}
			String ruleExpress = countryRules.getRuleExpress();
			if (StringUtils.isEmpty(ruleExpress)) {
				continue;
			}
			boolean matches = nationalNumber.matches(ruleExpress);
			if (matches) {
				return "+" + countryRules.getCountryCode() + nationalNumber;
			}
		}
		return "";
	}

	/**
	 * Strips the code when it leads in one of four forms, tried in order: bare code, "+code" or
	 * "0code", then "00code". Each step requires the number to be strictly longer than the prefix,
	 * so a match never leaves an empty remainder. Example with code 44 and "0044123": "00" and
	 * "004" fail, "0044" matches and "123" is returned.
	 */
	public static String checkCountryCode(String phoneNumber, String countryCode) {
		if (countryCode == null) {
			return "";
		}
		int countryCodeLength = countryCode.length();

		if (phoneNumber.length() <= countryCodeLength) {
			return "";
		}
		String numberPart = "";
		numberPart = phoneNumber.substring(0, countryCodeLength);

		if (countryCode.equals(numberPart)) {
			numberPart = phoneNumber.substring(countryCodeLength);
			return numberPart;
		}

		if (phoneNumber.length() <= countryCodeLength + 1) {
			return "";
		}

		numberPart = phoneNumber.substring(0, countryCodeLength + 1);

		String plus = "+" + countryCode;
		String zero = "0" + countryCode;

		if (plus.equals(numberPart) || zero.equals(numberPart)) {
			numberPart = phoneNumber.substring(countryCodeLength + 1);
			return numberPart;
		}

		if (phoneNumber.length() <= countryCodeLength + 2) {
			return "";
		}

		numberPart = phoneNumber.substring(0, countryCodeLength + 2);

		String zeroZero = "00" + countryCode;

		if (zeroZero.equals(numberPart)) {
			numberPart = phoneNumber.substring(countryCodeLength + 2);
			return numberPart;
		}

		return "";
	}

	/**
	 * Returns the last len characters, so "4412345678" with len 8 gives "12345678"; "" when the
	 * input is empty or shorter than len.
	 */
	public static String checkPhonenumber(final String phonenumber, final int len) {
		if (phonenumber.equals("")) {
			return "";
		}

		if (phonenumber.length() >= len) {
			return phonenumber.substring(phonenumber.length() - len);
		}

		return "";
	}

	public static void getXML(Context context) {
		// When the files-directory copy is missing, fails to parse or yields no rules, it is
		// rewritten from the raw resource, and the raw resource itself is parsed for this call.
		// Any other failure is printed and leaves the cache as it was.
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			File xmlFile = new File(context.getFilesDir() + "/countryrules.xml");

			XMLCountryRulesHandler handler = new XMLCountryRulesHandler();
			if (!xmlFile.exists()) {
				saveCountryRuleXML(context);
				InputStream in = DMApplication.getContext().getResources()
						.openRawResource(R.raw.countryrules);
				sp.parse(in, handler);
				in.close();
			} else {
				try {
					sp.parse(xmlFile, handler);
					if (handler.getCountryRules() == null || handler.getCountryRules().size() == 0) {
						saveCountryRuleXML(context);
						InputStream in = DMApplication.getContext().getResources()
								.openRawResource(R.raw.countryrules);
						sp.parse(in, handler);
						in.close();
					}
				} catch (Exception e) {
					saveCountryRuleXML(context);
					InputStream in = DMApplication.getContext().getResources()
							.openRawResource(R.raw.countryrules);
					sp.parse(in, handler);
					in.close();
					e.printStackTrace();
				}
			}
			// Rules are assigned before the token is parsed, so a non-numeric token makes parseInt
			// throw into the outer catch with the new rules kept and countryToken unchanged.
			countryRules = handler.getCountryRules();
			countryToken = handler.getTokenCode() != null && !"".equals(handler.getTokenCode()) ? Integer.parseInt(handler
					.getTokenCode()) : 0;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int getCountryToken() {
		return countryToken;
	}

	public static boolean saveCountryRuleXML(Context context) {
		// Overwrites the files-directory copy with the raw resource in 10000-byte chunks; true
		// only once the whole copy is written and closed, false after a printed exception.
		boolean ret = false;
		try {
			InputStream in = DMApplication.getContext().getResources().openRawResource(R.raw.countryrules);

			FileOutputStream out = new FileOutputStream(context.getFilesDir() + "/countryrules.xml");

			byte[] buffer = new byte[10000];
			for (int i = in.read(buffer); i != -1; i = in.read(buffer)) {
				out.write(buffer, 0, i);
			}

			in.close();
			out.flush();
			out.close();

			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

}
