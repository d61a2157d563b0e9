/*
 * Tests the travel list screen built on SingleLayoutListView, with NewsServer's "life" travel
 * items as expected data. open() builds the screen and waits for a first page of at least 10 rows.
 * The store holds 12 items, so a second page brings the last 2; that short page is the last and
 * hides the footer. A refresh with the server down keeps the rows and closes the header. A working
 * refresh reloads page zero only.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.bean.TravelInfo;
import com.torbenex.news.views.SingleLayoutListView;

import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class TravelActivityTest extends ScreenTestBase {

	@SuppressWarnings("unchecked")
	static Map<String, Object> travel(int i) {
		return ((List<Map<String, Object>>) NewsServer.store("life").get("travel")).get(i);
	}

	/** Rows of the list: its count less the refresh header and the load-more footer. */
	static int rows(SingleLayoutListView list) {
		// Exactly two adapter positions, header and footer, are not rows; a missing adapter counts
		// as 0 so waitUntil can poll from the start.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 2;
	}

	static SingleLayoutListView open() {
		TravelActivity_ activity = Robolectric.buildActivity(TravelActivity_.class).setup().get();
		SingleLayoutListView list = (SingleLayoutListView) activity.findViewById(R.id.travellv);
		waitUntil(() -> rows(list) >= 10);
		return list;
	}

	@Test
	public void theListLoadsPageByPageAndARowOpensItsItem() {
		SingleLayoutListView list = open();
		// Adapter position 1 is the first item, travel(0), because position 0 is the header.
		TextView title = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.travelTitle);
		assertEquals(travel(0).get("Title"), title.getText().toString());
		scrollToEnd(list);
		waitUntil(() -> rows(list) == 12);

		// Position 12 is item index 11, the last row, which reaches the detail screen as a
		// TravelInfo extra.
		list.performItemClick(null, 12, 12);
		Intent next = shadowOf((TravelActivity_) list.getContext()).getNextStartedActivity();
		assertEquals(TravelDetailsActivity_.class.getName(), next.getComponent().getClassName());
		TravelInfo info = (TravelInfo) next.getSerializableExtra("travelInfo");
		assertEquals(((Number) travel(11).get("Id")).intValue(), info.getId());
		assertEquals(travel(11).get("Title"), info.getTitle());
	}

	@Test
	public void aShortPageIsTheLastAndARefreshStartsAgainFromPageZeroOrEndsOnAFailure() throws Exception {
		SingleLayoutListView list = open();
		scrollToEnd(list);
		waitUntil(() -> rows(list) == 12);
		ListAdapter adapter = list.getAdapter();
		// Position 13 is the footer after the header and 12 rows; a height of 0 means it is
		// hidden.
		assertEquals("no footer after the last page", 0, adapter.getView(13, null, list).getLayoutParams().height);

		NewsServer.stop();
		try {
			pullToRefresh(list);
			waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
			// The failed refresh collapses the header to height 0 and leaves all 12 rows.
			assertEquals("the refresh header closes", 0, adapter.getView(0, null, list).getLayoutParams().height);
			assertEquals(12, rows(list));
		} finally {
			NewsServer.start();
		}
		pullToRefresh(list);
		// A working refresh replaces the rows with page zero's 10, and the footer at position 11
		// has height again because more may follow.
		waitUntil(() -> rows(list) == 10);
		assertFalse(list.getAdapter().getView(11, null, list).getLayoutParams().height == 0);
	}
}
