/*
 * Shares one Gson instance for turning objects into JSON and parsing JSON back into a given class.
 */
package com.v594240366.ann.utils;

import com.google.gson.Gson;

/**
 * One Gson for the app: objects to JSON and back.
 */
public class GsonUtil {
	/**
	 * Gson is thread-safe, so this single static instance serves every caller.
	 */
	private static final Gson GSON = new Gson();

	public static Gson getInstance() {
		return GSON;
	}

	public static String toJson(Object object) {
		return GSON.toJson(object);
	}

	public static <T> T fromJson(String json, Class<T> type) {
		return GSON.fromJson(json, type);
	}
}
