/*
 * Extracts plain text and image sources from HTML, joins lists, and formats numbers to two
 * decimals.
 */
package com.v594240366.ann.utils;

import android.text.Html;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Texts from HTML, and number formats.
 */
public class StringUtil {
	/**
	 * Group 1 is the quoted src value in single or double quotes, case-insensitive; for example,
	 * <IMG class=a src='x.png'> gives x.png. An unquoted src does not match.
	 */
	private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE);

	/**
	 * The text of an HTML fragment: scripts, styles and tags dropped, entities decoded.
	 */
	public static String Html2Text(String html) {
		if (html == null) {
			return "";
		}
		// Scripts and styles are removed with their content first, because stripping tags alone
		// would leave their code as text. (?is) lets a block span lines, and \1 ties the closing
		// tag to the opening one.
		String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1\\s*>", "").replaceAll("<[^>]*>", "");
		// fromHtml then decodes entities such as &amp;, and trim drops the surrounding space.
		return Html.fromHtml(text).toString().trim();
	}

	/**
	 * The src of every img tag, in order.
	 */
	public static ArrayList<String> HtmlToImg(String html) {
		ArrayList<String> list = new ArrayList<>();
		if (html == null) {
			return list;
		}
		Matcher matcher = IMG_SRC.matcher(html);
		while (matcher.find()) {
			list.add(matcher.group(1));
		}
		return list;
	}

	/**
	 * The items joined by the separator: [a, b] and ',' give "a,b".
	 */
	public static String listToString(List<?> list, char separator) {
		StringBuilder builder = new StringBuilder();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				if (i > 0) {
					builder.append(separator);
				}
				builder.append(list.get(i));
			}
		}
		return builder.toString();
	}

	/**
	 * Two decimals, rounded half up: 2.666 gives "2.67".
	 */
	public static String Decaimal2Two(float value) {
		// Float.toString gives the float's shortest decimal, so 2.675f becomes "2.675" and rounds
		// to 2.68, where its binary value would give 2.67. Negative values round away from zero:
		// -2.675 gives -2.68.
		return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/**
	 * A change already given in percent, with two decimals and the sign: -1.5 gives "-1.50%".
	 */
	public static String Descimal2Per(float value) {
		// Only a minus sign is ever written, so 1.5 gives "1.50%".
		return Decaimal2Two(value) + "%";
	}
}
