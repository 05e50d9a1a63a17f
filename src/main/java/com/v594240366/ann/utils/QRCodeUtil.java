/*
 * Builds QR code pictures with zxing and can stamp a logo in their centre. createQRCodeBitmap
 * encodes text into a BitMatrix of the requested size and paints each cell in one of two colours.
 * addLogo draws a scaled logo over a fresh copy of any bitmap, typically one from the first
 * method. The two methods share no state.
 */
package com.v594240366.ann.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code pictures (zxing).
 */
public class QRCodeUtil {

	/**
	 * Encodes content as a QR code of width x height pixels.
	 *
	 * @param charset         character set of the content, e.g. "UTF-8"
	 * @param errorCorrection error correction level: "L", "M", "Q" or "H"
	 * @param margin          quiet zone around the code, in modules
	 * @return the picture, or null when content is empty or cannot be encoded
	 */
	public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
											String errorCorrection, String margin, int colorBlack, int colorWhite) {
		if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
			return null;
		}
		// Only the hints that are given get set; zxing uses its own defaults for the rest.
		Map<EncodeHintType, Object> hints = new HashMap<>();
		if (!TextUtils.isEmpty(charset)) {
			hints.put(EncodeHintType.CHARACTER_SET, charset);
		}
		if (!TextUtils.isEmpty(errorCorrection)) {
			hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
		}
		if (!TextUtils.isEmpty(margin)) {
			// The margin is passed as text and zxing parses it as a whole number of modules. Text
			// that is not a number makes encode throw, and the method then returns null.
			hints.put(EncodeHintType.MARGIN, margin);
		}
		BitMatrix matrix;
		try {
			matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
		} catch (WriterException | IllegalArgumentException e) {
			return null;
		}
		// The matrix already has the requested size, so each pixel reads one cell, and true means
		// a dark module. For 200x200 the array holds 40000 colours row by row at index y * width +
		// x.
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// The stride equals width because the rows are packed without padding.
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	/**
	 * Draws logo in the middle of src, scaled to a fifth of its width.
	 *
	 * @return a new picture; src itself when either is null
	 */
	public static Bitmap addLogo(Bitmap src, Bitmap logo) {
		if (src == null || logo == null) {
			return src;
		}
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		int logoWidth = logo.getWidth();
		int logoHeight = logo.getHeight();
		if (logoWidth == 0 || logoHeight == 0) {
			return src;
		}
		// The logo is scaled so its width becomes a fifth of src's width. For example, a 500 px
		// code with a 100 px logo gives 500 / 5 / 100 = 1.0. The height uses the same factor, so
		// the logo keeps its shape.
		float scale = srcWidth / 5f / logoWidth;
		Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// src is drawn first and unscaled, so the logo lands on top of it.
		canvas.drawBitmap(src, 0, 0, null);
		// The canvas is scaled around src's centre, and the logo is then drawn centred at its own
		// size, so it stays centred after scaling.
		canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
		canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
		return bitmap;
	}
}
