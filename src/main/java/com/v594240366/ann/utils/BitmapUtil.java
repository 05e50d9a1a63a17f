/*
 * Saves pictures as PNG files in the app's private files folder and returns their paths.
 */
package com.v594240366.ann.utils;

import android.graphics.Bitmap;

import com.v594240366.ann.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures kept on the device.
 */
public class BitmapUtil {

	/**
	 * Writes the bitmap as a PNG named fileName into the app's files folder, replacing a file of
	 * that name.
	 *
	 * @return the file's path, or null when it could not be written
	 */
	public static String saveBitmap(String fileName, Bitmap bitmap) {
		File file = new File(BaseApplication.getContext().getFilesDir(), fileName);
		// try-with-resources closes the stream on every path, including the early null return.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// compress returns false when the bitmap cannot be encoded. The quality value 100 has
			// no effect here, because PNG is lossless.
			if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
				return null;
			}
		} catch (IOException e) {
			return null;
		}
		return file.getAbsolutePath();
	}
}
