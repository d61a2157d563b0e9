/*
 * Drives the radio type list screen through Robolectric against NewsServer, whose "radio" store
 * holds the expected types. The helpers types() and rows() are shared with the programme-list and
 * player tests. rows() subtracts the header and footer so counts compare directly with the store.
 * The first test pages through every type, refreshes back to a first page of 20 and opens a
 * programme list from a row. The second stops the server and checks the loading dialog closes with
 * no adapter set, restarting the server in finally so later tests find it up.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.torbenex.news.ScreenTestBase;

import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class RadioListActivityTest extends ScreenTestBase {

	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> types() {
		return (List<Map<String, Object>>) NewsServer.store("radio").get("types");
	}

	/** Rows of a list, without its refresh header and load-more footer. */
	public static int rows(ListView list) {
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	@Test
	public void typesComeTwentyToAPageRefreshAndLoadMoreAndARowOpensItsProgrammes() {
		ActivityController<RadioListActivity_> controller = Robolectric.buildActivity(RadioListActivity_.class).create();
		RadioListActivity_ list = controller.get();
		// The controller has only been created here, yet the first page of 20 rows arrives
		// asynchronously, so waitUntil polls for it before start and resume.
		waitUntil(() -> rows(list.listView) == 20);
		controller.start().resume().visible();
		assertEquals(View.VISIBLE, list.titleLayout.getVisibility());
		assertEquals("历史电台", list.titleText.getText().toString());

		scrollToEnd(list.listView);
		waitUntil(() -> rows(list.listView) == types().size());
		// An empty body for page 1 is handed straight to the response handler; the row count must
		// stay at the full total.
		list.onResponse("", 1);
		assertEquals("an empty page adds nothing", types().size(), rows(list.listView));
		pullToRefresh(list.listView);
		waitUntil(() -> rows(list.listView) == 20);

		// Click position 2 is the second type because position 0 is the refresh header, which is
		// why the extras are compared with types().get(1).
		shadowOf(list.listView).performItemClick(2);
		Intent sub = shadowOf(list).getNextStartedActivity();
		assertEquals(RadioSubActivity_.class.getName(), sub.getComponent().getClassName());
		assertEquals(types().get(1).get("TypeCode"), sub.getStringExtra("type"));
		assertEquals(types().get(1).get("TypeName"), sub.getStringExtra("title"));
		list.backButton.performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void aDownServerEndsTheLoadingWithNoRows() throws Exception {
		NewsServer.stop();
		try {
			RadioListActivity_ list = Robolectric.buildActivity(RadioListActivity_.class).setup().get();
			waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
			assertNull(list.listView.getAdapter());
		} finally {
			NewsServer.start();
		}
	}
}
