package com.weldanex.drugmessagener.http.httpHandler;

import com.lidroid.xutils.http.RequestParams;

/**
 * One request as HttpManager sends it: the URL (for GET with its query string), the body
 * parameters (read for POST only), and the two outcomes.
 */
public interface IHttpHandler {

    String getUrl();

    RequestParams getRequestParams();

    /** The response body of a successful request. */
    void handleData(String result);

    /** The request failed; errorCode is -1001 for network failures. */
    void handleError(int errorCode, String msg);
}
