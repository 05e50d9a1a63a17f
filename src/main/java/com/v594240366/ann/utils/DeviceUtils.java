/*
 * Derives a stable 32-character device id from the secure ANDROID_ID and the build fingerprint.
 */
package com.v594240366.ann.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * The device's identity as the server knows it.
 */
public class DeviceUtils {

	/**
	 * 32 hex digits, the same on every call on one device: made from its ANDROID_ID and build.
	 */
	public static String getUniqueId(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Joining both values means the id changes whenever either one changes, such as after a
		// system update.
		String seed = androidId + "|" + Build.FINGERPRINT;
		// nameUUIDFromBytes gives a type-3 (MD5-based) UUID. Dropping its four hyphens leaves 32
		// hex characters.
		return UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
	}
}
