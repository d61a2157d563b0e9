/*
 * Tests PushDetailsActivity_ opened the way a notification tap opens it, with only a newsID extra.
 * The screen fetches the item from NewsServer and fills the title, time, source, comment count and
 * page, then offers comments, video, share and a way back to MainActivity. Expected values come
 * from the server's news store and from RequestParams rather than being written out. Because the
 * fetch answers asynchronously, each check waits with waitUntil on newsInfo or the progress
 * dialog.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.ServerTestBase;
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.net.RequestParams;

import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PushDetailsActivityTest extends ServerTestBase {

	/** Opens the screen as a push notification's tap does. */
	static PushDetailsActivity_ open(int newsId) {
		// Only newsID is passed, so everything the screen shows has to come from its own fetch.
		return Robolectric.buildActivity(PushDetailsActivity_.class, new Intent(RuntimeEnvironment.getApplication(),
				PushDetailsActivity_.class).putExtra("newsID", newsId)).setup().get();
	}

	/**
	 * The view found by id is cast to TextView, so the id must name a text view in the layout.
	 */
	static String text(PushDetailsActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Each call takes the next started intent off the shadow's queue, and returns null once none
	 * is left.
	 */
	static Intent next(PushDetailsActivity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Opens the share sheet and taps its item (0 friend, 1 moments). */
	static void share(PushDetailsActivity activity, int item) {
		activity.findViewById(R.id.shareBtn).performClick();
		Dialog sheet = ShadowDialog.getLatestDialog();
		((ViewGroup) sheet.findViewById(R.id.lLayout_content)).getChildAt(item).performClick();
	}

	@SuppressWarnings("unchecked")
	@Test
	public void fetchesTheItemByIdShowsItAndOpensCommentsVideoShareAndMain() {
		// The first stored news entry supplies the id and every expected field, so the test
		// follows whatever the store holds.
		Map<String, Object> stored = ((List<Map<String, Object>>) NewsServer.store("news").get("news")).get(0);
		int id = ((Number) stored.get("Id")).intValue();
		PushDetailsActivity_ activity = open(id);
		// newsInfo is set once the fetch's answer arrives, so waiting on it keeps the checks from
		// reading views before they are filled.
		waitUntil(() -> activity.newsInfo != null);
		assertEquals(stored.get("Title"), text(activity, R.id.titleTV));
		assertEquals(stored.get("Adddate"), text(activity, R.id.news_time));
		// The source is this fixed text, not a field of the stored entry.
		assertEquals("示例新闻社", text(activity, R.id.news_source));
		assertEquals(String.valueOf(CommentActivityTest.stored(String.valueOf(id)).size()), text(activity, R.id.new_commment_nums));
		assertEquals(RequestParams.newsContentUrl(id), shadowOf((WebView) activity.findViewById(R.id.news_content)).getLastLoadedUrl());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.videoImg).getVisibility());

		activity.findViewById(R.id.followBtn).performClick();
		Intent comments = next(activity);
		assertEquals(CommentActivity_.class.getName(), comments.getComponent().getClassName());
		assertEquals(id, comments.getIntExtra("newsID", -1));
		// Here the play icon is tapped, not the picture. The intent carries a NewsInfo whose
		// Video_bq equals the stored one.
		activity.findViewById(R.id.videoImg).performClick();
		Intent video = next(activity);
		assertEquals(VideoActivity_.class.getName(), video.getComponent().getClassName());
		assertEquals(stored.get("Video_bq"), ((NewsInfo) video.getSerializableExtra("newsInfo")).getVideo_bq());

		share(activity, 0);
		assertEquals("您尚未安装微信或者微信版本过低！", ShadowToast.getTextOfLatestToast());
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		shadowOf(activity.getPackageManager()).installPackage(weChat);
		// Once the share target's package is installed, entry 1 shares to the timeline with text
		// ending in buildUrl of the stored Video_bq.
		share(activity, 1);
		Intent shared = next(activity);
		assertTrue(shared.getComponent().getClassName().endsWith("ShareToTimeLineUI"));
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(RequestParams.buildUrl((String) stored.get("Video_bq"))));

		// The back button both starts MainActivity and finishes this screen.
		activity.findViewById(R.id.backBtn).performClick();
		assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aFailedFetchLeavesThePageAndBackKeyOpensMainATextItemHidesItsPictures() throws Exception {
		// The server has no item 999. Once the dialog closes the title stays empty, and taps on
		// share, comments and the picture start nothing.
		PushDetailsActivity_ missing = open(999);
		waitUntil(() -> !missing.progressDialog.isShowing());
		assertEquals("", text(missing, R.id.titleTV));
		missing.findViewById(R.id.shareBtn).performClick();
		missing.findViewById(R.id.followBtn).performClick();
		missing.findViewById(R.id.newsImg).performClick();
		assertNull(next(missing));
		// The back key goes through onKeyDown and, like the back button, starts MainActivity and
		// finishes the screen.
		missing.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(), next(missing).getComponent().getClassName());
		assertTrue(missing.isFinishing());

		// Item 2 is a picture-and-text item: its picture and play icon are hidden, a picture tap
		// starts nothing, and share entry 0 goes to the friend component with text ending in
		// buildNewsUrl(2).
		PushDetailsActivity_ text = open(2);
		waitUntil(() -> text.newsInfo != null);
		assertEquals(View.GONE, text.findViewById(R.id.newsImg).getVisibility());
		assertEquals(View.GONE, text.findViewById(R.id.videoImg).getVisibility());
		text.findViewById(R.id.newsImg).performClick();
		assertNull("only video items open the player", next(text));
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		shadowOf(text.getPackageManager()).installPackage(weChat);
		share(text, 0);
		Intent shared = next(text);
		assertTrue(shared.getComponent().getClassName().endsWith("ShareImgUI"));
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(RequestParams.buildNewsUrl(2)));

		// With the server stopped the fetch fails. The dialog still closes, newsInfo stays null,
		// and the finally restarts the server for later tests.
		NewsServer.stop();
		try {
			PushDetailsActivity_ offline = open(1);
			waitUntil(() -> !offline.progressDialog.isShowing());
			assertNull(offline.newsInfo);
		} finally {
			NewsServer.start();
		}
	}
}
