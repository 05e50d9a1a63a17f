/*
 * Switches the status bar text between dark and light by toggling one system UI flag on the
 * window's decor view.
 */
package com.v594240366.ann.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class BarUtil {
	/**
	 * dark true gives dark status bar text (API 23 and up), false light text.
	 */
	public static void setStatusTextColor(boolean dark, Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decor = activity.getWindow().getDecorView();
			// The current flags are read first so that flags set elsewhere survive; only the
			// light-status-bar bit changes. Below API 23 nothing happens.
			int flags = decor.getSystemUiVisibility();
			if (dark) {
				flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			} else {
				flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			}
			decor.setSystemUiVisibility(flags);
		}
	}
}
