/*
 * Keeps the application context in a static field so that code without its own context can reach
 * it.
 */
package com.v594240366.ann.base;

import android.app.Application;
import android.content.Context;

/**
 * The application. The static utils (SpUtil, UIUtil, ToastUtil...) take their context from here.
 */
public class BaseApplication extends Application {
	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	/**
	 * Returns null if called before onCreate has run.
	 */
	public static Context getContext() {
		return context;
	}
}
