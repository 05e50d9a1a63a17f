/*
 * Tells whether a user is logged in, judged only by the key SpUtil keeps.
 */
package com.v594240366.ann.utils;

import android.text.TextUtils;

public class AppUtil {
	/**
	 * A user is logged in while the key that login or registration stored is there; logout
	 * removes it.
	 */
	public static boolean Login() {
		return !TextUtils.isEmpty(SpUtil.getString("UserKey", ""));
	}
}
