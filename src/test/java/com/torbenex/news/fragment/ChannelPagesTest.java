package com.torbenex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.torbenex.news.ServerTestBase;
import com.torbenex.news.bean.ShareBean;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChannelPagesTest extends ServerTestBase {

	/** The fragment shown in an activity, as MainActivity shows its pages. */
	static <F extends Fragment> F show(F fragment) {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		waitUntil(() -> true);
		return fragment;
	}

	/** Drags the wall by dy pixels (down if positive) from its middle and lets go. */
	static void pull(PullToRefreshGridView wall, int dy) {
		long t = SystemClock.uptimeMillis();
		int y = 200;
		wall.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
		for (int i = 1; i <= 10; i++) {
			wall.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y + dy * i / 10, 0));
		}
		wall.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, y + dy, 0));
	}

	static String title(GridView grid, int position) {
		return ((ShareBean) grid.getAdapter().getItem(position)).getTitle();
	}

	@SuppressWarnings("unchecked")
	@Test
	public void shareWallPullDownReloadsPageZeroAndPullUpAddsTheNextPage() {
		List<Object> posts = (List<Object>) NewsServer.store("share").get("NewsList");
		List<Object> seed = new ArrayList<Object>(posts);
		try {
			while (posts.size() < 25) {
				Map<String, Object> post = new HashMap<String, Object>((Map<String, Object>) seed.get(0));
				post.put("Title", "post " + posts.size());
				posts.add(post);
			}
			FragmentShare fragment = show(new ShareBuilder().createFragment());
			PullToRefreshGridView wall = fragment.listView;
			GridView grid = wall.getRefreshableView();
			waitUntil(() -> grid.getAdapter() != null && grid.getCount() == 20);
			assertEquals(Mode.BOTH, wall.getMode());

			posts.add(0, new HashMap<String, Object>(Map.of("Title", "newest", "Pic", "/uploads/share/1.png")));
			pull(wall, 300);
			waitUntil(() -> "newest".equals(title(grid, 0)));
			assertEquals(20, grid.getCount());
			assertFalse(wall.isRefreshing());

			grid.setSelection(19);
			waitUntil(() -> grid.getLastVisiblePosition() == 19);
			pull(wall, -300);
			waitUntil(() -> grid.getCount() == posts.size());
			assertEquals("post 24", title(grid, posts.size() - 1));
			assertEquals("a short page is the last", Mode.PULL_FROM_START, wall.getMode());
		} finally {
			posts.clear();
			posts.addAll(seed);
		}
	}

	@Test
	public void signUpPageLoadsTheServersPageAndItsClientClosesTheDialog() throws Exception {
		FragmentBM fragment = show(new BmBuilder().createFragment());
		assertTrue(fragment.progressDialog.isShowing());
		String url = shadowOf(fragment.webView).getLastLoadedUrl();
		try (InputStream page = new URL(url).openStream()) {
			assertTrue(new String(page.readAllBytes(), "UTF-8").contains("<li><b>"));
		}
		shadowOf(fragment.webView).getWebViewClient().onPageFinished(fragment.webView, url);
		assertFalse(fragment.progressDialog.isShowing());
		assertEquals(View.VISIBLE, fragment.webView.getVisibility());
	}
}
