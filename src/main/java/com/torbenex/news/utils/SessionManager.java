/*
 * Lazily created singleton over one SharedPreferences file named by PREFS; every accessor asks
 * BaseApplication for the preferences again instead of keeping them. A user counts as logged in
 * while the username key exists: saveUser writes it, and logout removes it together with the
 * password.
 */
package com.torbenex.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torbenex.news.BaseApplication;
import com.torbenex.news.bean.UserBean;

/**
 * Login state and reading settings, kept in the app's SharedPreferences so they outlast a
 * restart. Font sizes run from 0 (largest) to 3 (smallest); 2 is the WebView's normal size.
 */
public class SessionManager {
	private static final String PREFS = "session";
	private static final String KEY_USERNAME = "username";
	private static final String KEY_PASSWORD = "password";
	private static final String KEY_FONT_SIZE = "fontSize";
	private static final String KEY_VIDEO_TIP = "videoTipShown";
	private static SessionManager instance;

	/**
	 * Package-private; other classes get the shared object through getInstance.
	 */
	SessionManager() {
	}

	public static SessionManager getInstance() {
		if (instance == null) {
			instance = new SessionManager();
		}
		return instance;
	}

	private SharedPreferences prefs() {
		return BaseApplication.getInstance().getSharedPreferences(PREFS,
				Context.MODE_PRIVATE);
	}

	public boolean isLoggedIn() {
		// contains checks presence only, so a stored empty username still counts as logged in.
		return prefs().contains(KEY_USERNAME);
	}

	/**
	 * The saved user, or null when nobody is logged in.
	 */
	public UserBean getUser() {
		if (!isLoggedIn()) {
			return null;
		}
		UserBean user = new UserBean();
		user.setUsername(prefs().getString(KEY_USERNAME, null));
		user.setPassword(prefs().getString(KEY_PASSWORD, null));
		return user;
	}

	public void saveUser(UserBean user) {
		// Under SharedPreferences rules a null username removes the key, so saving such a user
		// leaves nobody logged in.
		prefs().edit().putString(KEY_USERNAME, user.getUsername())
				.putString(KEY_PASSWORD, user.getPassword()).commit();
	}

	public void logout() {
		prefs().edit().remove(KEY_USERNAME).remove(KEY_PASSWORD).commit();
	}

	public int getFontSize() {
		// With nothing stored, size 2 is returned.
		return prefs().getInt(KEY_FONT_SIZE, 2);
	}

	public void setFontSize(int size) {
		prefs().edit().putInt(KEY_FONT_SIZE, size).commit();
	}

	public boolean hasShownVideoTip() {
		// False until markVideoTipShown; nothing here clears it, so it outlasts logout.
		return prefs().getBoolean(KEY_VIDEO_TIP, false);
	}

	public void markVideoTipShown() {
		prefs().edit().putBoolean(KEY_VIDEO_TIP, true).commit();
	}
}
