/*
 * Shows short toasts through the application context, so they can be raised without an activity.
 */
package com.v594240366.ann.utils;

import android.widget.Toast;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseApplication;

public class ToastUtil {
	public static void showToast(String text) {
		Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The text after the app's name.
	 */
	public static void showToastWithAppName(String text) {
		// For example, the text "saved" is shown as the app's name, a colon, a space, and then
		// "saved".
		showToast(BaseApplication.getContext().getString(R.string.app_name) + ": " + text);
	}
}
