/*
 * Exercises the settings fragment, hosted in a bare FragmentActivity: font size, the password
 * entry, the version check and the update download. Before each test the UpdateManager singleton
 * is cleared and the font size is set to 1, so neither an activity nor a size leaks between tests.
 * updateDialog clicks the version row and waits for the BaseDialog the check opens. The download
 * tests press its button2 and follow the notifications: 1001 for progress, 1002 when done and 1003
 * on failure.
 */
package com.torbenex.news.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.matt.views.dialog.BaseDialog;
import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.ui.LoginActivity_;
import com.torbenex.news.ui.ResetPwdActivity_;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.UpdateManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import newsserver.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class FragmentSettingTest extends ScreenTestBase {
	/**
	 * The host activity, whose started intents started() reads.
	 */
	FragmentActivity host;
	/**
	 * The fragment's root view; every click in these tests goes through it.
	 */
	View page;

	@Before
	public void showTheSettingsPage() {
		// UpdateManager keeps its first activity for good: each test's app starts without one
		ReflectionHelpers.setStaticField(UpdateManager.class, "instance", null);
		// Size 1 shows as 大字号, the label the first test expects to start from.
		SessionManager.getInstance().setFontSize(1);
		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		FragmentSetting_ fragment = (FragmentSetting_) FragmentSetting_.newBuilder().build();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		page = fragment.getView();
	}

	Dialog updateDialog() {
		page.findViewById(R.id.checkVersion).performClick();
		// The wait is needed because the check asks the server first; no other kind of dialog
		// satisfies it.
		waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog);
		return ShadowDialog.getLatestDialog();
	}

	String started() {
		// Fails with an exception if nothing was started since the last call.
		return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
	}

	@SuppressWarnings("unchecked")
	@Test
	public void thePageShowsVersionAndSizeStoresTheSizeOpensTheAccountScreensAndChecksTheVersion() throws Exception {
		TextView size = (TextView) page.findViewById(R.id.sizeTV);
		assertEquals("1.0", ((TextView) page.findViewById(R.id.versionTV)).getText().toString());
		assertEquals("大字号", size.getText().toString());
		page.findViewById(R.id.setting_textsize).performClick();
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(3).performClick();
		// Item 3 of the size sheet stores size 3 and relabels the size row at once.
		assertEquals(3, SessionManager.getInstance().getFontSize());
		assertEquals("小字号", size.getText().toString());

		page.findViewById(R.id.setting_changePwd).performClick();
		// Without a session the password entry leads to login; after logIn it opens the reset
		// screen instead.
		assertEquals(LoginActivity_.class.getName(), started());
		logIn("zhangsan", null);
		page.findViewById(R.id.setting_changePwd).performClick();
		assertEquals(ResetPwdActivity_.class.getName(), started());

		assertEquals("版本更新", ((TextView) updateDialog().findViewById(R.id.alertTitle)).getText().toString());
		Map<String, Object> update = (Map<String, Object>) NewsServer.store("app").get("update");
		// Setting the server's Version to 1 makes the app up to date. The previous value is put
		// back in finally, so later tests still see an update.
		Object newest = update.put("Version", 1L);
		try {
			assertEquals("当前已是最新版本！", toastOf(page.findViewById(R.id.checkVersion)));
		} finally {
			update.put("Version", newest);
		}
		// With the server stopped the check shows the network toast; restarting it in finally
		// keeps the server up for the other tests.
		NewsServer.stop();
		try {
			assertEquals("网络异常，请稍后再试！", toastOf(page.findViewById(R.id.checkVersion)));
		} finally {
			NewsServer.start();
		}
	}

	ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	/** Waits, the clock running on, until the notification is there. */
	Notification awaitNotification(int id) {
		waitLate(() -> notifications().getNotification(id) != null);
		return notifications().getNotification(id);
	}

	@Test
	public void updateNowDownloadsTheApkWithProgressThenOffersTheInstall() throws Exception {
		updateDialog().findViewById(R.id.button2).performClick();
		// Running the queued main looper tasks posts the progress notification, whose maximum is
		// 100.
		ShadowLooper.idleMainLooper();
		assertEquals(100, notifications().getNotification(1001).extras.getInt(Notification.EXTRA_PROGRESS_MAX));
		Notification done = awaitNotification(1002);
		// When the download finishes, the progress notification is removed and an install screen
		// starts for the APK MIME type.
		assertNull(notifications().getNotification(1001));
		Intent install = shadowOf(host).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		// Tapping the done notification opens the same file as the install intent.
		assertEquals(install.getData(), shadowOf(done.contentIntent).getSavedIntent().getData());
		// The downloaded bytes must equal the file the server serves.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/uploads/app/news.apk")),
				Files.readAllBytes(Paths.get(install.getData().getPath())));
		// The downloading flag is cleared again, so a new download can start.
		assertFalse(UpdateManager.getInstance(host).isDownloading());
	}

	@Test
	public void aFailedDownloadShowsTheFailureStopsTheProgressAndAllowsANewTry() throws Exception {
		Dialog dialog = updateDialog();
		// The dialog is opened while the server still runs, so only the download meets the stopped
		// server.
		NewsServer.stop();
		try {
			dialog.findViewById(R.id.button2).performClick();
			awaitNotification(1003);
			// After a further second of clock time the failure notice is still there and no
			// progress notice is left.
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			assertNotNull(notifications().getNotification(1003));
			assertNull(notifications().getNotification(1001));
			assertFalse(UpdateManager.getInstance(host).isDownloading());
		} finally {
			NewsServer.start();
		}
		// Clearing the toasts first shows that the retry succeeds without any error toast.
		ShadowToast.reset();
		updateDialog().findViewById(R.id.button2).performClick();
		awaitNotification(1002);
		assertNull(ShadowToast.getLatestToast());
	}
}
