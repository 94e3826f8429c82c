/*
 * Stand-in for xUtils 2's HttpUtils (not served by any registry): sends a request with
 * java.net.HttpURLConnection on a background thread and calls the RequestCallBack on the main
 * thread. The body is read as a UTF-8 String. A status of 300 or more (after redirects) or an I/O
 * error goes to onFailure. Bodies of 2xx GET responses are kept by URL and answer the same GET
 * URL again, without a request, until the configured cache expiry has passed.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class HttpUtils {

	/** Default GET cache expiry, 60 s. */
	private static final long DEFAULT_CACHE_EXPIRY = 60 * 1000;

	/** Three daemon worker threads shared by all instances. */
	private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, "HttpUtils");
			thread.setDaemon(true);
			return thread;
		}
	});

	private final Handler mMainHandler = new Handler(Looper.getMainLooper());

	private final int mTimeout;

	private long mCacheExpiry = DEFAULT_CACHE_EXPIRY;

	/** GET URL -> {body, time stored in ms}. */
	private final HashMap<String, Object[]> mCache = new HashMap<String, Object[]>();

	public HttpUtils(int connTimeout) {
		mTimeout = connTimeout;
	}

	public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
		mCacheExpiry = expiry;
		return this;
	}

	public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
		send(method, url, null, callBack);
	}

	public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<T> callBack) {
		if (method == HttpRequest.HttpMethod.GET) {
			String cached = getCached(url);
			if (cached != null) {
				deliverSuccess(callBack, cached);
				return;
			}
		}
		sExecutor.execute(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection connection = null;
				try {
					connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
					connection.setConnectTimeout(mTimeout);
					connection.setReadTimeout(mTimeout);
					connection.setRequestMethod(method.name());
					if (method == HttpRequest.HttpMethod.POST) {
						byte[] body = params.getBodyString().getBytes("UTF-8");
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type",
								"application/x-www-form-urlencoded; charset=UTF-8");
						connection.setFixedLengthStreamingMode(body.length);
						OutputStream out = connection.getOutputStream();
						try {
							out.write(body);
						} finally {
							IOUtils.closeQuietly(out);
						}
					}
					int status = connection.getResponseCode();
					if (status >= 300) {
						String msg = connection.getResponseMessage();
						deliverFailure(callBack, new HttpException(status, msg), msg);
						return;
					}
					String result = readBody(connection.getInputStream());
					if (method == HttpRequest.HttpMethod.GET) {
						putCached(url, result);
					}
					deliverSuccess(callBack, result);
				} catch (Throwable e) {
					deliverFailure(callBack, new HttpException(e), String.valueOf(e.getMessage()));
				} finally {
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
		});
	}

	private static String readBody(InputStream in) throws java.io.IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), "UTF-8");
		} finally {
			IOUtils.closeQuietly(in);
		}
	}

	private synchronized String getCached(String url) {
		Object[] entry = mCache.get(url);
		if (entry == null) {
			return null;
		}
		if (System.currentTimeMillis() - (Long) entry[1] >= mCacheExpiry) {
			mCache.remove(url);
			return null;
		}
		return (String) entry[0];
	}

	private synchronized void putCached(String url, String body) {
		if (mCacheExpiry > 0) {
			mCache.put(url, new Object[] { body, System.currentTimeMillis() });
		}
	}

	private <T> void deliverSuccess(final RequestCallBack<T> callBack, final String body) {
		mMainHandler.post(new Runnable() {
			@Override
			@SuppressWarnings("unchecked")
			public void run() {
				callBack.onSuccess(new ResponseInfo<T>((T) body));
			}
		});
	}

	private <T> void deliverFailure(final RequestCallBack<T> callBack, final HttpException error,
			final String msg) {
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(error, msg);
			}
		});
	}
}
