/*
 * Stand-in for xUtils 2's ResponseInfo (not served by any registry): the outcome of a successful
 * request, handed to RequestCallBack.onSuccess.
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

	/** The response body (a String decoded as UTF-8). */
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
