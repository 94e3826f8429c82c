package com.weldanex.drugmessagener.utils;

public class StringUtils {

	/**
	 * Null or zero length. Blank text is not empty; callers trim first where they need to.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * A password is 6 to 16 characters long.
	 */
	public static boolean checkPasswordFormat(String password) {
		return password != null && password.length() >= 6 && password.length() <= 16;
	}
}
