/*
 * Checks the paging of the radio type list fragment. Types come twenty to a page, loading more
 * reaches every type the server has, an empty reply changes nothing, and a refresh goes back to
 * one page. It reuses RadioListActivityTest's rows and types helpers and FragmentRadioTest.show to
 * host the fragment in a plain support activity.
 */
package com.torbenex.news.fragment;

import static com.torbenex.news.ui.RadioListActivityTest.rows;
import static com.torbenex.news.ui.RadioListActivityTest.types;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.ui.RadioSubActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FragmentRadioListTest extends ScreenTestBase {

	@Test
	public void typesComeTwentyToAPageRefreshAndLoadMoreAndARowOpensItsProgrammes() {
		ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class).create().start();
		FragmentRadioList_ list = FragmentRadioTest.show((FragmentRadioList_) FragmentRadioList_.builder().build(), main.get());
		waitUntil(() -> rows(list.listView) == 20);
		main.resume().visible();
		scrollToEnd(list.listView);
		waitUntil(() -> rows(list.listView) == types().size());
		// Feeding an empty body as page 1 straight to the response handler leaves the current rows
		// untouched.
		list.onResponse("", 1);
		assertEquals("an empty page adds nothing", types().size(), rows(list.listView));
		pullToRefresh(list.listView);
		waitUntil(() -> rows(list.listView) == 20);

		// List position 3 is types index 2, because one leading row sits before the types.
		shadowOf(list.listView).performItemClick(3);
		Intent sub = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(RadioSubActivity_.class.getName(), sub.getComponent().getClassName());
		assertEquals(types().get(2).get("TypeCode"), sub.getStringExtra("type"));
		assertEquals(types().get(2).get("TypeName"), sub.getStringExtra("title"));
	}
}
