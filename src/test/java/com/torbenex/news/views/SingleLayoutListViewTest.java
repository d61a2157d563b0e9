/*
 * Tests SingleLayoutListView alone in a bare activity with an ArrayAdapter, appending each refresh
 * and load-more listener call to calls in order. show() sets the adapter, the flag and both
 * listeners before setContentView, then idles so the first layout has run. The tests cover
 * pull-to-refresh gated by canRefresh and pull distance, the one refresh on first layout,
 * load-more at the end gated by canLoadMore, and the footer tap with auto load-more off. A refresh
 * or load stays in progress until its complete call, which blocks a second one.
 */
package com.torbenex.news.views;

import static com.torbenex.news.ScreenTestBase.drag;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleLayoutListViewTest {

	private final List<String> calls = new ArrayList<String>();

	/** A list shown in an activity, holding {@code items} rows, that logs its listener calls. */
	private SingleLayoutListView show(int items, boolean doRefreshOnUIChanged) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SingleLayoutListView list = new SingleLayoutListView(activity);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < items; i++) {
			rows.add("row " + i);
		}
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
		// Set before setContentView, because the first layout is when the flag acts.
		list.setDoRefreshOnUIChanged(doRefreshOnUIChanged);
		list.setOnRefreshListener(new SingleLayoutListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				calls.add("refresh");
			}
		});
		list.setOnLoadListener(new SingleLayoutListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				calls.add("more");
			}
		});
		activity.setContentView(list);
		idle();
		return list;
	}

	private static void idle() {
		// Runs pending main-looper work, including the layout passes that the listener calls
		// depend on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pullPastTheThresholdRefreshesOnlyWhenTheListCanRefresh() {
		SingleLayoutListView list = show(30, false);
		assertEquals("the header is hidden until pulled", 0, list.getChildAt(0).getHeight());
		// A 400-pixel pull while canRefresh is still off calls nothing.
		drag(list, 50, 10, 0, 400);
		assertEquals("[]", calls.toString());

		list.setCanRefresh(true);
		// A 60-pixel pull falls short of the refresh threshold and the header springs back.
		drag(list, 50, 10, 0, 60);
		assertEquals("a short pull springs back", "[]", calls.toString());
		drag(list, 50, 10, 0, 400);
		drag(list, 50, 10, 0, 400);
		assertEquals("no second refresh while one runs", "[refresh]", calls.toString());
		list.onRefreshComplete();
		drag(list, 50, 10, 0, 400);
		assertEquals("[refresh, refresh]", calls.toString());
	}

	@Test
	public void refreshesOnlyOnceByItselfWhenFirstLaidOutWithTheFlagOn() {
		SingleLayoutListView list = show(3, true);
		assertEquals("[refresh]", calls.toString());
		list.onRefreshComplete();
		// A later layout pass, after completion, does not refresh again.
		list.requestLayout();
		idle();
		assertEquals("[refresh]", calls.toString());

		calls.clear();
		show(3, false);
		assertEquals("[]", calls.toString());
	}

	@Test
	public void loadsMoreAtTheEndOnlyWhenItCanLoadMoreAndOnceUntilComplete() {
		SingleLayoutListView list = show(30, false);
		list.setAutoLoadMore(true);
		// With canLoadMore still off, reaching the last row asks for nothing.
		list.setSelection(29);
		idle();
		assertEquals("nothing more to load", "[]", calls.toString());

		list.setCanLoadMore(true);
		list.setSelection(0);
		idle();
		assertEquals("not at the end yet", "[]", calls.toString());
		// Selecting position 30, the last row behind the header, and then laying out again asks
		// for one load.
		list.setSelection(30);
		idle();
		list.requestLayout();
		idle();
		assertEquals("[more]", calls.toString());
		list.onLoadMoreComplete();
		// After completion, turning canLoadMore off stops any further load on the next layout.
		list.setCanLoadMore(false);
		list.requestLayout();
		idle();
		assertEquals("[more]", calls.toString());
	}

	@Test
	public void withoutAutoLoadMoreOnlyATapOnTheFooterLoadsMore() {
		SingleLayoutListView list = show(3, false);
		list.setAutoLoadMore(false);
		list.setCanLoadMore(true);
		idle();
		assertEquals("[]", calls.toString());
		// The last child is the footer; tapping it calls load-more once.
		list.getChildAt(list.getChildCount() - 1).performClick();
		assertEquals("[more]", calls.toString());
	}
}
