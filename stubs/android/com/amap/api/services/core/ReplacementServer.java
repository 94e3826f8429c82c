/*
 * Stand-in for AMap's old search SDK (POI search and geocoding server, not served in the 2.x API
 * the app uses): the HTTP client of the replacement. It asks the app's replacement server, whose
 * address is the app's string resource server_url, and hands the answer to the main thread.
 * Answers are the server's envelope {"ret":0|-1,"msg":"...","data":...}.
 */
package com.amap.api.services.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ReplacementServer {

	/** The result code of an answered search. */
	public static final int CODE_SUCCESS = 0;
	/** The result code when the server could not be asked or its answer not read. */
	public static final int CODE_NETWORK_ERROR = 27;

	private ReplacementServer() {
	}

	/** server_url of the app, read without the app's R class. */
	public static String serverUrl(Context context) {
		return context.getString(context.getResources().getIdentifier("server_url", "string",
				context.getPackageName()));
	}

	/**
	 * GETs baseUrl + path with the query built from name, value pairs (null values are sent
	 * empty) and returns the envelope. Call off the main thread.
	 */
	public static JSONObject get(String baseUrl, String path, String... nameValues)
			throws IOException, JSONException {
		StringBuilder url = new StringBuilder(baseUrl).append(path);
		for (int i = 0; i < nameValues.length; i += 2) {
			url.append(i == 0 ? '?' : '&').append(nameValues[i]).append('=');
			if (nameValues[i + 1] != null) {
				url.append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
			}
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			in.close();
			return new JSONObject(out.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}

	/** One background thread: searches are answered in the order they were asked, as one SDK
	 * connection would, so the reply to a newer search never comes before an older one's. */
	private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable task) {
			Thread thread = new Thread(task, "amap-search");
			thread.setDaemon(true);
			return thread;
		}
	});

	/** Runs the task on the background thread, after the tasks given before it. */
	public static void runInBackground(Runnable task) {
		BACKGROUND.execute(task);
	}

	public static void runOnMainThread(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}

	/** A JSON string member, "" when missing or null. */
	public static String optString(JSONObject object, String name) {
		return object.isNull(name) ? "" : object.optString(name);
	}
}
