/*
 * Helpers that read the application context's resources: colours, sizes, drawables and system bar
 * heights. The file also formats Unix-second timestamps and numbers. The time helpers multiply
 * seconds by 1000 for Date and use the device's default time zone.
 */
package com.v594240366.ann.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;

import com.v594240366.ann.base.BaseApplication;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Resources, screen sizes, and the formats of times (given in seconds) and numbers.
 */
public class UIUtil {

	private static Resources resources() {
		return BaseApplication.getContext().getResources();
	}

	public static int getColor(int id) {
		return ContextCompat.getColor(BaseApplication.getContext(), id);
	}

	public static int getDimension(int id) {
		return resources().getDimensionPixelSize(id);
	}

	public static Drawable getDrawable(int id) {
		return ContextCompat.getDrawable(BaseApplication.getContext(), id);
	}

	/** Pixels to dp at the screen's density. */
	public static float px2dp(float px) {
		// At density 3.0, 300 px gives 100 dp.
		return px / resources().getDisplayMetrics().density;
	}

	public static DisplayMetrics getDisplayMetrics() {
		return resources().getDisplayMetrics();
	}

	public static int getStatusBarHeight() {
		return systemDimension("status_bar_height");
	}

	public static int getNavigationBarHeight() {
		return systemDimension("navigation_bar_height");
	}

	private static int systemDimension(String name) {
		// The size is looked up by name among the platform's own dimen resources. getIdentifier
		// returns 0 when no such resource exists, and the height is then 0.
		int id = resources().getIdentifier(name, "dimen", "android");
		return id > 0 ? resources().getDimensionPixelSize(id) : 0;
	}

	private static String format(String pattern, long seconds) {
		// A new SimpleDateFormat is made on each call because one instance is not thread-safe.
		// Locale.CHINA fixes the digits used.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
	}

	/**
	 * A day, as "2018.07.05".
	 */
	public static String time(long seconds) {
		return format("yyyy.MM.dd", seconds);
	}

	/**
	 * The seconds of a day written as time writes it.
	 */
	public static String timeToSecond(String time) throws ParseException {
		// Parses to midnight in the default time zone and divides by 1000, so time() applied to
		// the result gives the input back. Text not in yyyy.MM.dd throws ParseException.
		return String.valueOf(new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).parse(time).getTime() / 1000);
	}

	public static String secondToTime(long seconds) {
		return format("yyyy-MM-dd HH:mm", seconds);
	}

	public static String secondToTimeSS(long seconds) {
		return format("yyyy-MM-dd HH:mm:ss", seconds);
	}

	public static String secondToMD(long seconds) {
		return format("MM.dd", seconds);
	}

	/**
	 * The time of day, as "14:05".
	 */
	public static String secondToHM(long seconds) {
		return format("HH:mm", seconds);
	}

	public static String keepDecimals(int scale, double value) {
		// BigDecimal.valueOf uses the double's shortest decimal text, so 1.005 at scale 2 rounds
		// to 1.01.
		return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/**
	 * Large numbers in 万 (10^4) and 亿 (10^8), with two decimals.
	 */
	public static String formatNum(String number) {
		double value;
		try {
			// Text that is not a number, or null, is returned unchanged.
			value = Double.parseDouble(number);
		} catch (Exception e) {
			return number;
		}
		double abs = Math.abs(value);
		// 123456789 gives 1.23亿, 56789 gives 5.68万, and -20000 gives -2.00万. Below 10^4 only two
		// decimals are added, so 12 gives 12.00.
		if (abs >= 100000000) {
			return keepDecimals(2, value / 100000000) + "亿";
		} else if (abs >= 10000) {
			return keepDecimals(2, value / 10000) + "万";
		}
		return keepDecimals(2, value);
	}

	public static String captureName(String name) {
		if (name == null || name.isEmpty()) {
			return name;
		}
		// Only the first character changes, so "name" gives "Name". toUpperCase uses the default
		// locale.
		return name.substring(0, 1).toUpperCase() + name.substring(1);
	}

	public static Bitmap viewToBitmap(View view) {
		// A view not yet laid out has a width or height of 0, which createBitmap rejects, so 1 is
		// the floor. The view then draws itself as it currently looks.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
