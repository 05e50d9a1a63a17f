/*
 * Checks connectivity through ConnectivityManager and shows a toast when the device is offline.
 */
package com.v594240366.ann.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {
	/**
	 * Tells whether a network is connected, and says so in a toast when none is.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing manager counts as offline, and so does having no active network. A network
		// that exists but is still connecting also counts as offline.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		boolean available = info != null && info.isConnected();
		if (!available) {
			ToastUtil.showToast("网络不可用,请检查网络连接");
		}
		return available;
	}
}
