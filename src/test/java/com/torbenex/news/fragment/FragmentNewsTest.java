/*
 * Walks the home news fragment for code 2 through its first load, loading more at the end of the
 * list, the auto-switching gallery and pull-to-refresh. The first page of ten items is split: ids
 * 1 to 5 go to the gallery and ids 6 to 10 to the rows. Each item carries the server's comment
 * count. A tapped item opens either the native details screen or a web page.
 */
package com.torbenex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.HeaderViewListAdapter;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.ui.CommentActivityTest;
import com.torbenex.news.ui.DetailsActivity_;
import com.torbenex.news.ui.NewsDetailsActivity_;
import com.torbenex.news.views.TextGallery;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class FragmentNewsTest extends ScreenTestBase {

	/**
	 * Reads the serialized NewsInfo that a details intent carries and returns its id.
	 */
	private static int id(Intent details) {
		return ((NewsInfo) details.getSerializableExtra("newsInfo")).getId();
	}

	@Test
	public void homePageFillsGalleryAndListPagesOnRefreshesAndOpensDetails() {
		FragmentNews fragment = FragmentNews_.builder().setNewsCode(2).build();
		FragmentActivity activity = attach(fragment).getActivity();
		// page 0 of type 2 (ids 1-10): five in the gallery, five rows
		waitForAnswers();
		assertEquals(5, fragment.newsList.size());
		assertEquals(5, fragment.topNewsList.size());
		assertEquals(1, fragment.topNewsList.get(0).getId());
		// The rows start right after the five gallery items.
		assertEquals(6, fragment.newsList.get(0).getId());
		// the comments that the server keeps for each item
		assertEquals(CommentActivityTest.stored("1").size(), fragment.topNewsList.get(0).getShowCount());
		assertEquals(0, fragment.newsList.get(0).getShowCount());
		// a full page: the end of the list loads page 1 (ids 11, 12), the last
		scrollToEnd(fragment.listView);
		waitForAnswers();
		// Page 1 holds only two more items, so there are seven rows and the last one has id 12.
		assertEquals(7, fragment.newsList.size());
		assertEquals(12, fragment.newsList.get(6).getId());
		// the second picture of the gallery, still item 2 with a further page added
		TextGallery gallery = (TextGallery) fragment.getView().getRootView().findViewById(R.id.headGallery);
		gallery.showNext();
		// A drag of zero distance at 40,40 acts as a tap on the gallery's current picture.
		drag(gallery, 40, 40, 0, 0);
		assertEquals(2, id(started(activity, NewsDetailsActivity_.class)));
		// after the tap the gallery switches on, each 4 s, once a stop and a start too
		ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
		drag(gallery, 40, 40, 0, 0);
		assertEquals(3, id(started(activity, NewsDetailsActivity_.class)));
		// Stopping and restarting must keep the switching going, so the next 4 s period moves on
		// to id 4.
		gallery.stopSwitch();
		gallery.startSwitch();
		ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
		drag(gallery, 40, 40, 0, 0);
		assertEquals(4, id(started(activity, NewsDetailsActivity_.class)));
		// The adapter from before the refresh, kept to prove that the refresh puts in a new one.
		Object adapter = ((HeaderViewListAdapter) fragment.listView.getAdapter()).getWrappedAdapter();
		pullToRefresh(fragment.listView);
		waitForAnswers();
		assertNotSame(adapter, ((HeaderViewListAdapter) fragment.listView.getAdapter()).getWrappedAdapter());
		// A refresh goes back to page 0: five rows again, not the seven rows plus five.
		assertEquals(5, fragment.newsList.size());

		// rows start at position 2 (refresh header, gallery)
		fragment.listView.performItemClick(null, 2, 2);
		assertEquals(6, id(started(activity, NewsDetailsActivity_.class)));
		// The second row opens the web details screen instead, with a web URL and that row's own
		// title.
		fragment.listView.performItemClick(null, 3, 3);
		Intent page = started(activity, DetailsActivity_.class);
		assertEquals("http://portal.example/api/app/newsDetails.aspx?ID=101", page.getStringExtra("webURL"));
		assertEquals(fragment.newsList.get(1).getTitle(), page.getStringExtra("title"));
	}
}
