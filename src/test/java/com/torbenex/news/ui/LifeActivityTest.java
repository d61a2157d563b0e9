/*
 * Tests the life screen: its gallery of three pictures from NewsServer, its tiles, its trip-query
 * sheet, and how it behaves when the server is down. The tiles open news lists, web pages, and the
 * travel and show screens. tap() clicks a view and returns the next started intent, or null if
 * none, so each tile is checked by the screen and extra it launches. The touch helpers build raw
 * MotionEvents, because gallery taps and right flings are detected from touches rather than
 * clicks.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.ServerTestBase;
import com.torbenex.news.net.RequestParams;

import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LifeActivityTest extends ServerTestBase {

	/** The intent a tap on the view starts, or null. */
	static Intent tap(Activity activity, View view) {
		view.performClick();
		// getNextStartedActivity removes the intent it returns, so each tap sees only its own.
		return shadowOf(activity).getNextStartedActivity();
	}

	static Intent tap(Activity activity, int id) {
		return tap(activity, activity.findViewById(id));
	}

	/** Taps the trip-query tile, then item n of its sheet. */
	static Intent tripQuery(Activity activity, View cxcx, int n) {
		cxcx.performClick();
		ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
		// The sheet must hold exactly three items, in the order of the flight, bus and train
		// queries checked below.
		assertEquals(3, items.getChildCount());
		return tap(activity, items.getChildAt(n));
	}

	static void assertOpens(Class<?> screen, String extra, String value, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals(value, intent.getStringExtra(extra));
	}

	static void touch(View view, int action, float x) {
		long t = SystemClock.uptimeMillis();
		// y is fixed at 50 and only x varies, so a down and an up at the same x make a tap at one
		// point of the gallery.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 50, 0));
	}

	static void flingRight(Activity activity) {
		long t = SystemClock.uptimeMillis();
		// A 290-pixel rightward move over 40 ms at a constant y, sent to the activity so that its
		// own touch handling sees the fling.
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, 300, 0));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void galleryPicturesAndTilesOpenTheirScreens() {
		Activity activity = Robolectric.buildActivity(LifeActivity_.class).setup().get();
		View gallery = activity.findViewById(R.id.ggw);
		// All three pictures must be loaded before a tap can open one.
		waitUntil(() -> ((LifeActivity) activity).homeNewsList.size() == 3);
		touch(gallery, MotionEvent.ACTION_DOWN, 50);
		touch(gallery, MotionEvent.ACTION_UP, 50);
		// The tap at x=50 is expected to open the first picture of the server's "2" list, whose
		// details address RequestParams.detailsUrl builds from its Id.
		Map<String, Object> first = ((Map<String, List<Map<String, Object>>>) NewsServer.store("news").get("pictures")).get("2").get(0);
		assertOpens(DetailsActivity_.class, "webURL", RequestParams.detailsUrl(((Number) first.get("Id")).intValue()),
				shadowOf(activity).getNextStartedActivity());

		Intent board = tap(activity, R.id.ggl);
		assertOpens(NewsListsActivity_.class, "type", "ER40232980EZ344", board);
		// the board has its notices: rows between the refresh header and the load-more footer
		NewsListsActivity_ notices = Robolectric.buildActivity(NewsListsActivity_.class, board).setup().get();
		// A count above two covers the header, the footer and at least one notice.
		waitUntil(() -> notices.listView.getCount() > 2);
		assertOpens(NewsListsActivity_.class, "title", "主持人风采", tap(activity, R.id.zcrfc));
		assertOpens(DetailsActivity_.class, "webURL", "http://deals.portal.example/", tap(activity, R.id.hat));
		assertOpens(DetailsActivity_.class, "title", "车辆违章", tap(activity, R.id.clwz));
		assertOpens(TravelActivity_.class, null, null, tap(activity, R.id.lyjd));
		// The xmtyw tile starts nothing.
		assertNull(tap(activity, R.id.xmtyw));
		// each tile shows its word with its picture
		int[] tiles = { R.id.zcrfc, R.id.ggl, R.id.xmtyw, R.id.wysjm, R.id.clwz, R.id.hat, R.id.cxcx, R.id.lyjd };
		String[] words = { "主持人风采", "公告栏", "新媒体业务", "我要上节目", "车辆违章", "海岸团", "出行查询", "旅游景点" };
		for (int i = 0; i < tiles.length; i++) {
			// Each tile's word is the second child of the tile's parent.
			TextView word = (TextView) ((ViewGroup) activity.findViewById(tiles[i]).getParent()).getChildAt(1);
			assertTrue(word.isShown());
			assertEquals(words[i], word.getText().toString());
		}
		String[] queries = { "flight", "bus", "train" };
		for (int i = 0; i < 3; i++) {
			Intent query = tripQuery(activity, activity.findViewById(R.id.cxcx), i);
			assertOpens(DetailsActivity_.class, "webURL", "http://trip.portal.example/" + queries[i], query);
			// Titles come from the array_cxcx resource, in the same order as the sheet.
			assertEquals(activity.getResources().getStringArray(R.array.array_cxcx)[i], query.getStringExtra("title"));
		}

		Intent show = tap(activity, R.id.wysjm);
		assertOpens(ShowActivity_.class, null, null, show);
		Activity showScreen = Robolectric.buildActivity(ShowActivity_.class, show).setup().get();
		flingRight(showScreen);
		assertTrue("a right fling closes other screens", showScreen.isFinishing());

		flingRight(activity);
		// The same fling that closes the show screen leaves this screen open.
		assertFalse("but not this one", activity.isFinishing());
		activity.findViewById(R.id.backBtn).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withTheServerDownTheFailureIsToldAndAGalleryTapOpensNothing() throws Exception {
		NewsServer.stop();
		try {
			Activity activity = Robolectric.buildActivity(LifeActivity_.class).setup().get();
			// With the server down, the load fails with a toast, and the empty gallery has no
			// picture for a tap to open.
			waitUntil(() -> ShadowToast.getLatestToast() != null);
			assertEquals("网络异常！", ShadowToast.getTextOfLatestToast());
			View gallery = activity.findViewById(R.id.ggw);
			touch(gallery, MotionEvent.ACTION_DOWN, 50);
			touch(gallery, MotionEvent.ACTION_UP, 50);
			assertNull(shadowOf(activity).getNextStartedActivity());
		} finally {
			NewsServer.start();
		}
	}
}
