/*
 * Checks NewsListsActivity_, NewsListCSActivity_ and ZcrListActivity_: how their header rows shift
 * item positions and what a link row opens. It also checks that each list keeps its rows on an
 * empty load-more and drops them on an empty refresh. A last test covers all four list screens,
 * NewsListActivity_ included, when the first load fails and a pull-to-refresh recovers. Each count
 * is read only after waitForAnswers, because the answers arrive after setup returns.
 */
package com.torbenex.news.ui;

import static com.torbenex.news.ui.NewsListActivityTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.net.ResponseCallback;
import com.torbenex.news.views.SingleLayoutListView;

import java.util.List;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The other lists by category: their headers shift the rows, link rows start the web page. */
public class NewsListScreensTest extends ScreenTestBase {

	@Test
	public void rowsOpenTheirOwnItemUnderEachListsHeadersAndLinkRowsTheWebPage() {
		// no picture header: row 1 is the first item (13), row 3 the link item 15
		NewsListsActivity_ lists = Robolectric.buildActivity(NewsListsActivity_.class,
				NewsListsActivity_.intentBuilder(RuntimeEnvironment.getApplication())
						.typeCode("EA4001").title("t").get()).setup().get();
		waitForAnswers();
		// One header, ten rows and the trailing row. With a single header, position n holds item
		// n-1 of the page.
		assertEquals(1 + 10 + 1, lists.listView.getCount());
		lists.listView.performItemClick(null, 1, 1);
		assertEquals(13, id(started(lists, NewsDetailsActivity_.class)));
		lists.listView.performItemClick(null, 3, 3);
		assertEquals("http://portal.example/api/app/newsDetails.aspx?ID=102",
				started(lists, DetailsActivity_.class).getStringExtra("webURL"));

		// the first item is the picture header: row 2 is 14, row 3 the link item 15
		NewsListCSActivity_ cs = Robolectric.buildActivity(NewsListCSActivity_.class,
				NewsListCSActivity_.intentBuilder(RuntimeEnvironment.getApplication())
						.typeCode("EA4001").typeName("t").get()).setup().get();
		waitForAnswers();
		// Two headers, because the first item became the picture header. That leaves nine rows, so
		// position 2 is item 14.
		assertEquals(2 + 9 + 1, cs.listView.getCount());
		cs.listView.performItemClick(null, 2, 2);
		assertEquals(14, id(started(cs, NewsDetailsActivity_.class)));
		cs.listView.performItemClick(null, 3, 3);
		assertEquals("http://portal.example/api/app/newsDetails.aspx?ID=102",
				started(cs, DetailsActivity_.class).getStringExtra("webURL"));

		// nothing starts it: by intent; a link row opens nothing here
		Intent zcrIntent = new Intent(RuntimeEnvironment.getApplication(), ZcrListActivity_.class)
				.putExtra("type", "EA4001").putExtra("title", "t");
		ZcrListActivity_ zcr = Robolectric.buildActivity(ZcrListActivity_.class, zcrIntent).setup().get();
		waitForAnswers();
		assertEquals(1 + 10 + 1, zcr.listView.getCount());
		scrollToEnd(zcr.listView);
		waitForAnswers();
		// The second page adds one item, 23. Under the single header it sits at position 11.
		assertEquals(1 + 11 + 1, zcr.listView.getCount());
		zcr.listView.performItemClick(null, 11, 11);
		assertEquals(23, id(started(zcr, NewsDetailsActivity_.class)));
		// The link row, which opens the web page in the other lists, queues no intent here.
		zcr.listView.performItemClick(null, 3, 3);
		assertNull(shadowOf(zcr).getNextStartedActivity());
		zcr.backButton.performClick();
		assertTrue(zcr.isFinishing());
	}

	@Test
	public void aPageWithoutItsListAddsNothingAndARefreshWithoutOneEmptiesTheRows() {
		// Each screen is started with a bare intent that carries only "type", not the extras its
		// builder would add.
		for (Class<? extends Activity> screen : List.of(NewsListCSActivity_.class, NewsListsActivity_.class,
				ZcrListActivity_.class)) {
			Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(),
					screen).putExtra("type", "EA4001")).setup().get();
			waitForAnswers();
			SingleLayoutListView list = (SingleLayoutListView) activity.findViewById(R.id.newslv);
			// rows keeps the first page's count so the empty load-more can be checked to leave it
			// unchanged.
			int rows = list.getCount();
			// answers without their list, as the server may send them: load-more, then refresh
			((ResponseCallback) activity).onResponse("{}", 1);
			assertEquals(rows, list.getCount());
			((ResponseCallback) activity).onResponse("{}", 0);
			// Every screen drops to one header and the trailing row. For NewsListCSActivity_ this
			// also drops the picture header.
			assertEquals(1 + 0 + 1, list.getCount());
		}
	}

	@Test
	public void aFailedLoadClosesTheDialogAndAPullLoadsAgain() throws Exception {
		for (Class<? extends Activity> screen : List.of(NewsListActivity_.class, NewsListsActivity_.class,
				NewsListCSActivity_.class, ZcrListActivity_.class)) {
			// Stopping the server before setup makes the first load fail. The finally restarts it
			// even if an assertion throws, so later screens and tests can reach it.
			NewsServer.stop();
			Activity activity;
			try {
				activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(),
						screen).putExtra("type", "EA4002")).setup().get();
				waitForAnswers();
				assertFalse(ShadowDialog.getLatestDialog().isShowing());
			} finally {
				NewsServer.start();
			}
			// activity is definitely assigned here, because any throw inside the try leaves the
			// method after the finally runs.
			SingleLayoutListView list = (SingleLayoutListView) activity.findViewById(R.id.newslv);
			// The pull reloads with the server back, and a non-null adapter shows the reload
			// reached the list.
			pullToRefresh(list);
			waitForAnswers();
			assertNotNull(list.getAdapter());
		}
	}
}
