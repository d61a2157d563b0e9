/*
 * Static image helpers: JPEG recompression to fit MAX_BYTES, and reading a file into Base64 text.
 */
package com.torbenex.news.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
	private static final int MAX_BYTES = 100 * 1024;

	/**
	 * Re-encodes the bitmap as JPEG, lowering the quality in steps of 10 until it fits in 100 KB
	 * (or the quality reaches 10), and decodes the result.
	 */
	public static Bitmap compressBitmap(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		// At most nine retries: quality steps 100, 90, down to 10, and the loop stops at 10 even
		// if the data is still over 100 KB.
		while (out.size() > MAX_BYTES && quality > 10) {
			// reset empties the stream, so each attempt measures only its own output.
			out.reset();
			quality -= 10;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		byte[] data = out.toByteArray();
		// The result is a new bitmap decoded from the final JPEG bytes.
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	/**
	 * The file's bytes as Base64 text for the upload JSON, or "" if the file can't be read.
	 */
	public static String encodeImage(String path) {
		try {
			InputStream in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			// read returns -1 at end of file, and only the count bytes actually read are copied
			// each time.
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			in.close();
			// Base64.DEFAULT breaks lines every 76 characters and pads with "=".
			return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
