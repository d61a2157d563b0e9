/*
 * Checks the topic grid of the special fragment. The server's two type-3 topics fill cells 0 and 5
 * and open web details, while the cells in between open news lists with fixed type codes. The
 * second test stops the server to show that the list cells still work without topics and that the
 * topic cells then do nothing.
 */
package com.torbenex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;

import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.ui.DetailsActivity_;
import com.torbenex.news.ui.NewsListsActivity_;

import newsserver.NewsServer;

import org.junit.Test;

public class FragmentSpecialTest extends ScreenTestBase {

	@Test
	public void topicCellsOpenTheTwoTopicPagesAndTheFixedTopicLists() {
		FragmentSpecial fragment = FragmentSpecial_.newBuilder().build();
		FragmentActivity activity = attach(fragment).getActivity();
		// the two topics (type 3) fill cells 0 and 5
		waitUntil(() -> fragment.gridView.getAdapter() != null && fragment.gridView.getAdapter().getItem(5) != null);
		fragment.gridView.performItemClick(null, 0, 0);
		assertEquals("http://app.news.example/api/app/newsDetails.aspx?ID=101",
				started(activity, DetailsActivity_.class).getStringExtra("webURL"));
		fragment.gridView.performItemClick(null, 5, 5);
		assertEquals("http://app.news.example/api/app/newsDetails.aspx?ID=102",
				started(activity, DetailsActivity_.class).getStringExtra("webURL"));
		// The list cells keep the same codes whether or not the server answers, as the second test
		// shows for cell 2.
		fragment.gridView.performItemClick(null, 1, 1);
		assertEquals("ER04213770EZ030", started(activity, NewsListsActivity_.class).getStringExtra("type"));
		fragment.gridView.performItemClick(null, 4, 4);
		assertEquals("ER54513740ZN567", started(activity, NewsListsActivity_.class).getStringExtra("type"));
	}

	@Test
	public void withoutTopicsTheListCellsStillOpenAndTheTopicCellsNothing() throws Exception {
		NewsServer.stop();
		try {
			FragmentSpecial fragment = FragmentSpecial_.newBuilder().build();
			FragmentActivity activity = attach(fragment).getActivity();
			// With no server, only the adapter's presence can be waited for.
			waitUntil(() -> fragment.gridView.getAdapter() != null);
			fragment.gridView.performItemClick(null, 0, 0);
			fragment.gridView.performItemClick(null, 5, 5);
			// Neither topic cell started any screen.
			assertNull(shadowOf(activity).getNextStartedActivity());
			fragment.gridView.performItemClick(null, 2, 2);
			assertEquals("ER54810770ZN995", started(activity, NewsListsActivity_.class).getStringExtra("type"));
		} finally {
			// Restarted in finally so that the other tests find the server up.
			NewsServer.start();
		}
	}
}
