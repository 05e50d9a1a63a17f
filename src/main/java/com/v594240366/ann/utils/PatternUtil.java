/*
 * Validates phone numbers and web addresses with precompiled regular expressions. Null input is
 * always rejected.
 */
package com.v594240366.ann.utils;

import java.util.regex.Pattern;

/**
 * Checks of what a user types or a page links.
 */
public class PatternUtil {
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern URL = Pattern.compile("^(?i)https?://\\S+$");

	/**
	 * A mainland mobile number: 11 digits starting with 13 to 19.
	 */
	public static boolean patternPhone(String phone) {
		return phone != null && PHONE.matcher(phone).matches();
	}

	/**
	 * An http or https address.
	 */
	public static boolean patternUrl(String url) {
		return url != null && URL.matcher(url).matches();
	}
}
