/*
 * Tests the channel pages against data read straight from the news server's store, so the expected
 * counts and codes follow that data. Each page is hosted alone with attach. The love, group-buy
 * and DMT pages share opensPictureAndCategory, which taps the gallery and a grid item and checks
 * the intents started. The variety list and the share wall are paged, refreshed and loaded further
 * by real gestures. The sign-up page's WebViewClient callbacks are called by hand. The share test
 * enlarges the store and restores it in finally. The failure test stops the server and restarts it
 * in finally, so later tests find it running again.
 */
package com.torbenex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.bean.ShareBean;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.ui.DetailsActivity_;
import com.torbenex.news.ui.NewsListActivity_;
import com.torbenex.news.ui.NewsListCSActivity_;
import com.torbenex.news.views.SingleLayoutListView;
import com.torbenex.news.views.TextGallery;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class ChannelPagesTest extends ScreenTestBase {

	/**
	 * The adapter's items are ShareBeans.
	 */
	static String title(GridView grid, int position) {
		return ((ShareBean) grid.getAdapter().getItem(position)).getTitle();
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> stored(String kind, String key) {
		// The "news" store maps a kind to a map from key to a list of records.
		return ((Map<String, List<Map<String, Object>>>) NewsServer.store("news").get(kind)).get(key);
	}

	/**
	 * A channel page, once loaded: its gallery's first picture (of picture list n) opens its page
	 * in the web page screen, its grid's second category (of type code) opens that category's list.
	 */
	static void opensPictureAndCategory(Fragment page, BooleanSupplier loaded, TextGallery gallery, GridView grid,
			String n, String code) {
		List<Map<String, Object>> categories = stored("types", code);
		// Both the page's own data and the grid's adapter must be in before counting.
		waitUntil(() -> loaded.getAsBoolean() && grid.getAdapter() != null);
		assertEquals(categories.size(), grid.getCount());
		ShadowActivity host = shadowOf(page.getActivity());
		// A drag with no movement is a tap, here on the gallery's first picture.
		drag(gallery, 50, 20, 0, 0);
		Intent details = host.getNextStartedActivity();
		assertEquals(DetailsActivity_.class.getName(), details.getComponent().getClassName());
		// The detail URL is built from the first stored picture's Id, which may be stored as any
		// Number.
		assertEquals(RequestParams.detailsUrl(((Number) stored("pictures", n).get(0).get("Id")).intValue()),
				details.getStringExtra("webURL"));
		// Position 1 is the second category.
		shadowOf(grid).performItemClick(1);
		Intent list = host.getNextStartedActivity();
		assertEquals(NewsListCSActivity_.class.getName(), list.getComponent().getClassName());
		assertEquals(categories.get(1).get("TypeCode"), list.getStringExtra("type"));
		assertEquals(categories.get(1).get("TypeName"), list.getStringExtra("title"));
	}

	@Test
	public void lovePageOpensItsPicturesAndCategories() {
		FragmentLove page = attach(new LoveFragmentBuilder().newFragment());
		// "5" and the code are store keys for this page's pictures and categories.
		opensPictureAndCategory(page, () -> !page.homeNewsList.isEmpty(), page.galleryView, page.gridView, "5",
				"EF58524450EE604");
	}

	@Test
	public void groupBuyPageOpensItsPicturesAndCategories() {
		FragmentGroupBuy page = attach(new GroupBuyFragmentBuilder().newFragment());
		opensPictureAndCategory(page, () -> !page.homeNewsList.isEmpty(), page.galleryView, page.gridView, "6",
				"EF58523420EE384");
	}

	@Test
	public void dmtPageOpensItsPicturesAndCategories() {
		FragmentDMT page = attach(new DmtFragmentBuilder().newFragment());
		opensPictureAndCategory(page, () -> !page.homeNewsList.isEmpty(), page.galleryView, page.gridView, "7",
				"EF58526410EE528");
	}

	/**
	 * The variety list (header and footer around the rows): the first page of its type's
	 * categories (once the app's requests are all answered: the list may refresh by itself on its
	 * first layout), the rest when scrolled to its end, the first page again when pulled down; a
	 * row opens the news list of its category.
	 */
	public static void varietyPagesAndOpens(SingleLayoutListView list) {
		List<Map<String, Object>> categories = stored("types", "ER28720650EF378");
		// The first page is 10 rows plus the header and footer.
		waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10 + 2);
		// Waits for the refresh on first layout as well, so its page cannot reset the count after
		// loading more.
		waitForAnswers();
		waitUntil(() -> {
			// Scrolling far at each check keeps the end in view, so auto load-more runs until
			// every category is listed.
			list.scrollListBy(100000);
			return list.getAdapter().getCount() == categories.size() + 2;
		});
		pullToRefresh(list);
		// A refresh shows only the first page again.
		waitUntil(() -> list.getAdapter().getCount() == 10 + 2);
		// Position 0 is the header, so position 3 is the third category, index 2.
		list.performItemClick(null, 3, 3);
		Intent news = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		assertEquals(NewsListActivity_.class.getName(), news.getComponent().getClassName());
		assertEquals(categories.get(2).get("TypeCode"), news.getStringExtra("type"));
		assertEquals(categories.get(2).get("TypeName"), news.getStringExtra("title"));
	}

	@Test
	public void varietyPageLoadsMoreRefreshesAndOpensARow() {
		varietyPagesAndOpens(attach(new VarietyBuilder().createFragment()).listView);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void shareWallPullDownReloadsPageZeroAndPullUpAddsTheNextPage() {
		// The list is the server's live store; seed keeps its first contents for restoring in
		// finally.
		List<Object> posts = (List<Object>) NewsServer.store("share").get("NewsList");
		List<Object> seed = new ArrayList<Object>(posts);
		try {
			// Pads the list to 25 posts so that there are two pages: 20 and then the rest.
			while (posts.size() < 25) {
				Map<String, Object> post = new HashMap<String, Object>((Map<String, Object>) seed.get(0));
				post.put("Title", "post " + posts.size());
				posts.add(post);
			}
			FragmentShare fragment = attach(new ShareBuilder().createFragment());
			PullToRefreshGridView wall = fragment.listView;
			GridView grid = wall.getRefreshableView();
			waitUntil(() -> grid.getAdapter() != null && grid.getCount() == 20);
			// BOTH allows pulling from either end.
			assertEquals(Mode.BOTH, wall.getMode());

			// Map.of is immutable, so it is copied into a HashMap like the other posts.
			posts.add(0, new HashMap<String, Object>(Map.of("Title", "newest", "Pic", "/uploads/share/1.png")));
			// Dragging down from near the top pulls the wall to refresh.
			drag(wall, 50, 100, 0, 300);
			waitUntil(() -> "newest".equals(title(grid, 0)));
			// Still 20: page zero was reloaded, not appended.
			assertEquals(20, grid.getCount());
			assertFalse(wall.isRefreshing());

			grid.setSelection(19);
			waitUntil(() -> grid.getLastVisiblePosition() == 19);
			// Dragging up at the last item pulls from the end to load the next page.
			drag(wall, 50, 400, 0, -300);
			// 26 posts: 20 on page zero and 6 on the next.
			waitUntil(() -> grid.getCount() == posts.size());
			assertEquals("post 24", title(grid, posts.size() - 1));
			// A page of 6, fewer than 20, turns pulling from the end off.
			assertEquals("a short page is the last", Mode.PULL_FROM_START, wall.getMode());
		} finally {
			posts.clear();
			posts.addAll(seed);
		}
	}

	@Test
	public void signUpPageLoadsTheServersPageAndItsClientClosesTheDialog() throws Exception {
		FragmentBM fragment = attach(new BmBuilder().createFragment());
		// The progress dialog shows while the page loads.
		assertTrue(fragment.progressDialog.isShowing());
		String url = shadowOf(fragment.webView).getLastLoadedUrl();
		// Fetches the same URL directly to check that the server serves the sign-up page.
		try (InputStream page = new URL(url).openStream()) {
			assertTrue(new String(page.readAllBytes(), "UTF-8").contains("<li><b>"));
		}
		// Calls onPageFinished by hand, as if loading had ended.
		shadowOf(fragment.webView).getWebViewClient().onPageFinished(fragment.webView, url);
		assertFalse(fragment.progressDialog.isShowing());
		assertEquals(View.VISIBLE, fragment.webView.getVisibility());
	}

	@Test
	public void failedLoadsCloseTheDialogsAndLeaveThePagesReadyToRefresh() throws Exception {
		FragmentShare share;
		FragmentVariety variety;
		// With the server stopped every load fails; finally restarts it even if a wait fails.
		NewsServer.stop();
		try {
			attach(new LoveFragmentBuilder().newFragment());
			// The love page's dialog closes after its load fails.
			waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
			share = attach(new ShareBuilder().createFragment());
			waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
			// A pull while the server is down must still end its refreshing state.
			drag(share.listView, 50, 100, 0, 300);
			waitUntil(() -> !share.listView.isRefreshing());
			variety = attach(new VarietyBuilder().createFragment());
			waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		} finally {
			NewsServer.start();
		}
		// After the restart, pulling both lists again gives them adapters, which shows a failed
		// load left them ready to refresh.
		drag(share.listView, 50, 100, 0, 300);
		pullToRefresh(variety.listView);
		waitUntil(() -> share.listView.getRefreshableView().getAdapter() != null && variety.listView.getAdapter() != null);

		FragmentBM signUp = attach(new BmBuilder().createFragment());
		WebViewClient client = shadowOf(signUp.webView).getWebViewClient();
		// The client takes the link and loads it in the same web view.
		assertTrue(client.shouldOverrideUrlLoading(signUp.webView, "http://portal.example/a"));
		assertEquals("a link opens in place", "http://portal.example/a", shadowOf(signUp.webView).getLastLoadedUrl());
		client.onReceivedError(signUp.webView, -2, "down", "http://portal.example/a");
		assertFalse(signUp.progressDialog.isShowing());
		// After an error the web view is hidden and the dialog is closed.
		assertEquals(View.GONE, signUp.webView.getVisibility());
	}
}
