/*
 * Writes error-level log lines, all under the tag ann.
 */
package com.v594240366.ann.utils;

import android.util.Log;

/**
 * Error log lines under the app's tag.
 */
public class LogUtil {
	private static final String TAG = "ann";

	public static void e(String message) {
		Log.e(TAG, message);
	}
}
