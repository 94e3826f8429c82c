/*
 * Stand-in for xUtils 2's RequestCallBack (not served by any registry): receives the outcome of
 * HttpUtils.send on the main thread.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	/** error carries the HTTP status (0 when none was received); msg is the reason or error text. */
	public abstract void onFailure(HttpException error, String msg);
}
