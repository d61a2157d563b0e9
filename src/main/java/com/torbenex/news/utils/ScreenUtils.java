/*
 * Static helpers. Screen size comes from the given context's display metrics; the version and
 * network queries use BaseApplication's instance, so the application must exist before they are
 * called.
 */
package com.torbenex.news.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torbenex.news.BaseApplication;

/**
 * Screen size in pixels, the installed app's version, and the network state.
 */
public class ScreenUtils {

	public static int getScreenWidth(Context context) {
		// widthPixels follows the current orientation, so width and height swap when the screen
		// rotates.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * The installed app's versionCode, or 0 if the package can't be read.
	 */
	public static int getVersionCode() {
		PackageInfo info = getPackageInfo();
		return info == null ? 0 : info.versionCode;
	}

	/**
	 * The installed app's versionName, or "" if the package can't be read.
	 */
	public static String getVersionName() {
		PackageInfo info = getPackageInfo();
		return info == null ? "" : info.versionName;
	}

	/**
	 * Reads this app's own package; on NameNotFoundException it logs and returns null, and the
	 * callers fall back to 0 or "".
	 */
	private static PackageInfo getPackageInfo() {
		Context context = BaseApplication.getInstance();
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) BaseApplication
				.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when no network is active, which counts as unavailable;
		// a network that is still connecting also gives false.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
