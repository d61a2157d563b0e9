/*
 * Static helpers for time-based file names and a minutes-and-seconds progress label.
 */
package com.torbenex.news.utils;

import java.util.Locale;

public class FileNameUtil {

	/**
	 * A name from the current time in milliseconds, so each call gives a new one.
	 */
	public static String generateFileName() {
		return String.valueOf(System.currentTimeMillis());
	}

	/**
	 * Position and duration in seconds as "mm:ss/mm:ss", e.g. 65 and 200 give "01:05/03:20".
	 */
	public static String formatTime(int position, int duration) {
		return formatSeconds(position) + "/" + formatSeconds(duration);
	}

	private static String formatSeconds(int seconds) {
		// Minutes are not wrapped into hours, so 3725 seconds gives "62:05".
		return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
	}
}
