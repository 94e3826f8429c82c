package com.weldanex.drugmessagener.common;

/**
 * SharedPreferences keys. The code uses them as string literals ("SDKEY_LAST_LOGIN_USER_ID", ...),
 * so nothing is declared here.
 */
public interface ShareDataKeys {
}
