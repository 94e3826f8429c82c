/*
 * Stand-in for xUtils 2's IOUtils (not served by any registry): closeQuietly only.
 */
package com.lidroid.xutils.util;

import java.io.Closeable;

public class IOUtils {

	private IOUtils() {
	}

	/** Closes c if it is not null, ignoring any error. */
	public static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Throwable ignored) {
			}
		}
	}
}
