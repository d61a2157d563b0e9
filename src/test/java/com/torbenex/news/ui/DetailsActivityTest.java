package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;

import com.torbenex.news.ScreenTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

public class DetailsActivityTest extends ScreenTestBase {

	/**
	 * The back key reaches the (focused) page's key listener first, then the screen if the page
	 * leaves it; Robolectric's WebView hands no keys to its listener, so this does.
	 */
	private static void pressBack(DetailsActivity_ activity) {
		View.OnKeyListener pageKeys = ReflectionHelpers.getField(
				ReflectionHelpers.getField(activity.webView, "mListenerInfo"), "mOnKeyListener");
		for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
			KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
			if (!pageKeys.onKey(activity.webView, KeyEvent.KEYCODE_BACK, key)) {
				activity.dispatchKeyEvent(key);
			}
		}
	}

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
		web.getWebViewClient().onPageFinished(activity.webView, address);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// two followed links: the page's history; one press goes back one page
		web.pushEntryToHistory(address);
		web.pushEntryToHistory("http://portal.example/api/app/newsDetails.aspx?ID=102");
		web.pushEntryToHistory("http://portal.example/api/app/newsDetails.aspx?ID=501");
		pressBack(activity);
		assertEquals(1, web.getGoBackInvocations());
		pressBack(activity);
		assertEquals(2, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		pressBack(activity);
		assertTrue(activity.isFinishing());

		DetailsActivity_ other = Robolectric.buildActivity(DetailsActivity_.class,
				DetailsActivity_.createBuilder(RuntimeEnvironment.getApplication()).url(address).get()).setup().get();
		other.backButton.performClick();
		assertTrue(other.isFinishing());
	}
}
