/*
 * Checks whether the WeChat package is installed and sends it a plain-text share. shareToWeChat
 * names the target class outright, so no app chooser appears.
 */
package com.torbenex.news.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Shares a title and link to WeChat. Without its SDK, "installed" comes from the package manager
 * and the share goes to WeChat's own share screens by an Intent: scene 1 a friend chat, scene 2
 * moments.
 */
public class ContentHelper {
	private static final String WECHAT_PACKAGE = "com.tencent.mm";
	private static final String FRIEND_SCREEN = "com.tencent.mm.ui.tools.ShareImgUI";
	private static final String MOMENTS_SCREEN = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
	private final Context context;

	public ContentHelper(Context context) {
		this.context = context;
	}

	public boolean isWeChatInstalled() {
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, and that
			// becomes false.
			context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void shareToWeChat(String title, String url, int scene) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		// Title and link go into one text joined by a space: title "A" and url "B" give "A B".
		intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
		// Any scene other than 2, including 0, goes to the friend-chat screen.
		intent.setClassName(WECHAT_PACKAGE, scene == 2 ? MOMENTS_SCREEN : FRIEND_SCREEN);
		// If the target screen is missing, startActivity throws ActivityNotFoundException, so
		// check isWeChatInstalled before calling this.
		context.startActivity(intent);
	}
}
