/*
 * Checks the travel detail screen: it loads the page for the item's id into a WebView behind a
 * loading dialog and closes the dialog when the WebViewClient reports the page finished. Back
 * walks the web history before finishing. The page is also fetched directly to confirm id 3 serves
 * the title of store item index 2. ShadowWebView's canGoBack flag and goBack count steer and
 * measure the two back presses.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.bean.TravelInfo;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class TravelDetailsActivityTest extends ScreenTestBase {

	@Test
	public void loadsTheItemsPageClosesTheDialogWhenItFinishesAndBackWalksTheHistoryThenCloses() throws Exception {
		TravelInfo info = new TravelInfo();
		info.setId(3);
		TravelDetailsActivity_ activity = Robolectric.buildActivity(TravelDetailsActivity_.class,
				TravelDetailsActivity_.intentBuilder(RuntimeEnvironment.getApplication()).travelInfo(info).get())
				.setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webView);
		ShadowWebView web = shadowOf(webView);
		assertEquals("http://news-api.example/api/app/jingdianInfor.aspx?ID=3", web.getLastLoadedUrl());
		String page = new String(new URL(web.getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(page.contains((String) TravelActivityTest.travel(2).get("Title")));

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The shadow WebView loads nothing, so page-finished is reported to the client by hand.
		web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
		assertFalse(dialog.isShowing());

		web.setCanGoBack(true);
		pressBack(activity, webView);
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		web.setCanGoBack(false);
		// With no history the goBack count stays at 1 and the screen finishes.
		pressBack(activity, webView);
		assertEquals(1, web.getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}
}
