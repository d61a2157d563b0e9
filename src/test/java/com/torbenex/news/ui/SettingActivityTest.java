/*
 * Walks the settings screen: the shown version, the font-size dialog, the password entry that
 * depends on being logged in, and the version check against NewsServer's "app" update record. Font
 * size is read back from the SessionManager singleton rather than the screen, so a choice is
 * stored beyond it. The update record is edited and the server stopped inside try/finally, so
 * later tests find both as they were.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.utils.SessionManager;

import java.util.Map;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SettingActivityTest extends ScreenTestBase {

	@SuppressWarnings("unchecked")
	@Test
	public void settingsShowVersionAndSizeStoreTheSizeOpenTheAccountScreensAndCheckTheVersion() throws Exception {
		SettingActivity_ activity = Robolectric.buildActivity(SettingActivity_.class).setup().get();
		TextView size = (TextView) activity.findViewById(R.id.sizeTV);
		assertEquals("1.0", ((TextView) activity.findViewById(R.id.versionTV)).getText().toString());
		assertEquals("中字号", size.getText().toString());
		String[] labels = { "特大字号", "大字号", "中字号", "小字号" };
		// The clicked dialog child index is stored as the font size itself, 0 to 3, and the label
		// shown follows the labels array in that order.
		for (int item = 0; item < 4; item++) {
			activity.findViewById(R.id.setting_textsize).performClick();
			((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(item).performClick();
			assertEquals(item, SessionManager.getInstance().getFontSize());
			assertEquals(labels[item], size.getText().toString());
		}

		// Before logIn the password entry opens the login screen; after it, the same entry opens
		// the reset screen.
		activity.findViewById(R.id.setting_changePwd).performClick();
		assertEquals(LoginActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		logIn("zhangsan", "123456");
		activity.findViewById(R.id.setting_changePwd).performClick();
		assertEquals(ResetPwdActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		Map<String, Object> update = (Map<String, Object>) NewsServer.store("app").get("update");
		activity.findViewById(R.id.checkVersion).performClick();
		// Waits until the latest dialog is the library BaseDialog, since the font-size sheet
		// opened earlier was also a dialog.
		waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.library.matt.views.dialog.BaseDialog);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("版本更新", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
		// button2 opens the update's Url with ACTION_VIEW.
		dialog.findViewById(R.id.button2).performClick();
		Intent browse = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals(update.get("Url"), browse.getDataString());

		// With a stored Version of 1 the check answers with the already-latest toast; put returns
		// the old value so it can be restored whatever happens.
		Object newest = update.put("Version", 1L);
		try {
			assertEquals("当前已是最新版本！", toastOf(activity.findViewById(R.id.checkVersion)));
		} finally {
			update.put("Version", newest);
		}
		// With the server down the same check ends in the network error toast.
		NewsServer.stop();
		try {
			assertEquals("网络异常，请稍后再试！", toastOf(activity.findViewById(R.id.checkVersion)));
		} finally {
			NewsServer.start();
		}
		activity.findViewById(R.id.backBtn).performClick();
		assertTrue(activity.isFinishing());
	}
}
