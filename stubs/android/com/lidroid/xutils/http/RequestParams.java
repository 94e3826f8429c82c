/*
 * Stand-in for xUtils 2's RequestParams (not served by any registry): name/value parameters for
 * HttpUtils.send, sent form-encoded (UTF-8) in a POST body.
 */
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

	private final List<String[]> mBodyParams = new ArrayList<String[]>();

	public void addBodyParameter(String name, String value) {
		mBodyParams.add(new String[] { name, value });
	}

	/** The body parameters as name=value&... with both sides URL-encoded in UTF-8. */
	public String getBodyString() {
		StringBuilder sb = new StringBuilder();
		try {
			for (String[] param : mBodyParams) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(param[0], "UTF-8")).append('=')
						.append(URLEncoder.encode(param[1], "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}
}
