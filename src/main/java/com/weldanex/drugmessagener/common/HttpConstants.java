package com.weldanex.drugmessagener.common;

/**
 * Server API: result codes, common parameter keys and the endpoint paths, which are appended to
 * the string resource server_url. Every reply is HTTP 200 with the envelope
 * {"ret":0|-1,"msg":"...","data":...}.
 */
public interface HttpConstants {

    /** ret: success. */
    int RET_OK = 0;

    String KEY_USER_ID = "user_id";
    String KEY_C_TYPE = "c_type";
    String KEY_C_VER = "c_ver";
    String KEY_LOGIN_AUTH_KEY = "login_auth_key";
    /** Added to state-changing GETs so xUtils' GET cache does not answer them. */
    String KEY_TIMESTAMP = "_t";

    // Account
    String PATH_LOGIN = "/user/login";
    String PATH_SMS_SEND = "/user/sms/send";
    String PATH_SMS_CHECK = "/user/sms/check";
    String PATH_REGISTER = "/user/register";
    String PATH_PHONE_CHECK = "/user/phone/check";
    String PATH_PASSWORD_RESET = "/user/password/reset";
    String PATH_PASSWORD_MODIFY = "/user/password/modify";
    String PATH_INFO_MODIFY = "/user/info/modify";
    String PATH_PHONE_BIND = "/user/phone/bind";

    // Drug catalogue
    String PATH_DRUG_SUGGEST = "/drug/suggest";
    String PATH_DRUG_SEARCH = "/drug/search";
    String PATH_DRUG_CATEGORY = "/drug/category";
    String PATH_DRUG_DETAIL = "/drug/detail";
    String PATH_DRUG_BARCODE = "/drug/barcode";
    String PATH_DRUG_PRICES = "/drug/prices";

    // Comments
    String PATH_COMMENT_LIST = "/comment/list";
    String PATH_COMMENT_ADD = "/comment/add";
    String PATH_COMMENT_PRAISE = "/comment/praise";
    String PATH_COMMENT_MINE = "/comment/mine";

    // Consults
    String PATH_CONSULT_LIST = "/consult/list";
    String PATH_CONSULT_ADD = "/consult/add";
    String PATH_CONSULT_MINE = "/consult/mine";

    // Collections
    String PATH_COLLECT_TOGGLE = "/collect/toggle";
    String PATH_COLLECT_LIST = "/collect/list";
    String PATH_COLLECT_DELETE = "/collect/delete";

    // Feedback, version
    String PATH_FEEDBACK_ADD = "/feedback/add";
    String PATH_VERSION = "/version";

    // Home
    String PATH_HOME_INFO = "/home/info";
    String PATH_HOME_BRANDS = "/home/brands";
    String PATH_HOME_CLIENT = "/home/client";
    String PATH_HOME_BANNER = "/home/banner";
}
