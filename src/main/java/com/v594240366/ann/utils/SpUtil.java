/*
 * Reads and writes typed values in the private SharedPreferences file named config, opened from
 * the application context on each call. Writes use apply, which updates memory at once and saves
 * to disk in the background, so a get right after a put sees the new value.
 */
package com.v594240366.ann.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.v594240366.ann.base.BaseApplication;

/**
 * The app's stored settings and user, in one SharedPreferences file.
 */
public class SpUtil {
	private static final String NAME = "config";

	private static SharedPreferences sp() {
		return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static void putString(String key, String value) {
		sp().edit().putString(key, value).apply();
	}

	/**
	 * defValue is returned when the key is absent. A key stored with another type throws
	 * ClassCastException.
	 */
	public static String getString(String key, String defValue) {
		return sp().getString(key, defValue);
	}

	public static void putInt(String key, int value) {
		sp().edit().putInt(key, value).apply();
	}

	public static int getInt(String key, int defValue) {
		return sp().getInt(key, defValue);
	}

	public static void putLong(String key, long value) {
		sp().edit().putLong(key, value).apply();
	}

	public static long getLong(String key, long defValue) {
		return sp().getLong(key, defValue);
	}

	public static void putBoolean(String key, boolean value) {
		sp().edit().putBoolean(key, value).apply();
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return sp().getBoolean(key, defValue);
	}

	/**
	 * All keys go through one editor and one apply, so they are removed together. Passing no keys
	 * removes nothing.
	 */
	public static void remove(String... keys) {
		SharedPreferences.Editor editor = sp().edit();
		for (String key : keys) {
			editor.remove(key);
		}
		editor.apply();
	}
}
