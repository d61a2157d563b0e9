/*
 * Checks DetailsActivity's web screen. It loads the url extra, shows the title extra, and keeps a
 * progress dialog open until the WebViewClient reports that the page finished. The back key steps
 * through the WebView history before it finishes the screen. A second instance, built without a
 * title, checks that the back button closes it.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.torbenex.news.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class DetailsActivityTest extends ScreenTestBase {

	@Test
	public void webPageLoadsItsAddressUnderItsTitleAndBackWalksTheHistoryThenCloses() {
		String address = "http://portal.example/api/app/newsDetails.aspx?ID=101";
		DetailsActivity_ activity = Robolectric.buildActivity(DetailsActivity_.class,
				DetailsActivity_.createBuilder(RuntimeEnvironment.getApplication()).url(address).title("专题").get())
				.setup().get();
		ShadowWebView web = shadowOf(activity.webView);
		assertEquals(address, web.getLastLoadedUrl());
		assertEquals("专题", activity.titleView.getText().toString());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// onPageFinished is called by hand because the shadow web view loads nothing, and the call
		// must dismiss the dialog.
		web.getWebViewClient().onPageFinished(activity.webView, address);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// two followed links: the page's history; one press goes back one page
		web.pushEntryToHistory(address);
		web.pushEntryToHistory("http://portal.example/api/app/newsDetails.aspx?ID=102");
		web.pushEntryToHistory("http://portal.example/api/app/newsDetails.aspx?ID=501");
		// Three history entries allow two goBack calls; on the third press there is no history
		// left, so the screen finishes.
		pressBack(activity, activity.webView);
		assertEquals(1, web.getGoBackInvocations());
		pressBack(activity, activity.webView);
		assertEquals(2, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		pressBack(activity, activity.webView);
		assertTrue(activity.isFinishing());

		DetailsActivity_ other = Robolectric.buildActivity(DetailsActivity_.class,
				DetailsActivity_.createBuilder(RuntimeEnvironment.getApplication()).url(address).get()).setup().get();
		other.backButton.performClick();
		assertTrue(other.isFinishing());
	}
}
