/*
 * Stand-in for xUtils 2's HttpRequest (not served by any registry): only its HttpMethod enum,
 * which HttpUtils.send takes.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

	private HttpRequest() {
	}

	public enum HttpMethod {
		GET, POST
	}
}
