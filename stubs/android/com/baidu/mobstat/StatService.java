/*
 * Stand-in for Baidu Mobile Stats' StatService (analytics service, not served by any registry).
 * Nothing is sent anywhere: the calls only log at debug level when debug is on.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

	private static final String TAG = "StatService";

	private static boolean sDebug;

	public static void setAppKey(String appKey) {
		log("setAppKey " + appKey);
	}

	public static void setDebugOn(boolean debug) {
		sDebug = debug;
	}

	public static void setAppChannel(Context context, String channel, boolean withManifest) {
		log("setAppChannel " + channel);
	}

	public static void setOn(Context context, int flags) {
		log("setOn " + flags);
	}

	public static void onEvent(Context context, String eventId, String label) {
		log("onEvent " + eventId + " " + label);
	}

	public static void onResume(Context context) {
		log("onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		log("onPause " + context.getClass().getSimpleName());
	}

	public static void onResume(android.support.v4.app.Fragment fragment) {
		log("onResume " + fragment.getClass().getSimpleName());
	}

	public static void onPause(android.support.v4.app.Fragment fragment) {
		log("onPause " + fragment.getClass().getSimpleName());
	}

	private static void log(String msg) {
		if (sDebug) {
			Log.d(TAG, msg);
		}
	}
}
