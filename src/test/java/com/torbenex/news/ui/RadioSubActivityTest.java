/*
 * Tests the programme list of one radio type, fed from NewsServer's per-type audio lists. open()
 * clears the static RadioSubActivity.audioList and builds the Intent from the type's code and
 * name. It then creates the screen, waits until the list is filled again and finishes start,
 * resume and visible; the player tests reuse it. The test pages to the full count, checks a
 * response without a list changes nothing and checks a row click passes a zero-based position on
 * to the player.
 */
package com.torbenex.news.ui;

import static com.torbenex.news.ui.RadioListActivityTest.rows;
import static com.torbenex.news.ui.RadioListActivityTest.types;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torbenex.news.ScreenTestBase;

import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class RadioSubActivityTest extends ScreenTestBase {

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> programmes(String type) {
		return ((Map<String, List<Map<String, Object>>>) NewsServer.store("radio").get("audios")).get(type);
	}

	/** The programme list of a type as the radio history opens it, its first page loaded. */
	static ActivityController<RadioSubActivity_> open(Map<String, Object> type) {
		// The static list outlives screens, so it is nulled first; otherwise the wait below could
		// pass at once on an earlier screen's list.
		RadioSubActivity.audioList = null;
		Intent intent = RadioSubActivity_.createBuilder(RuntimeEnvironment.getApplication())
				.withType((String) type.get("TypeCode")).withTitle((String) type.get("TypeName")).get();
		ActivityController<RadioSubActivity_> controller = Robolectric.buildActivity(RadioSubActivity_.class, intent).create();
		waitUntil(() -> RadioSubActivity.audioList != null);
		return controller.start().resume().visible();
	}

	@Test
	public void programmesOfATypeComeAPageAtATimeAndARowOpensThePlayerAtIt() {
		Map<String, Object> type = types().get(0);
		RadioSubActivity_ sub = open(type).get();
		assertEquals(type.get("TypeName"), sub.titleView.getText().toString());
		assertEquals(20, rows(sub.listView));
		scrollToEnd(sub.listView);
		waitUntil(() -> rows(sub.listView) == programmes((String) type.get("TypeCode")).size());
		// A body of "{}" for page 1 has no list, and the row count must stay at the full total.
		sub.onResponse("{}", 1);
		assertEquals("a page without its list adds nothing", programmes((String) type.get("TypeCode")).size(), rows(sub.listView));
		// Index 21 lies on the second page of 20, showing later pages are appended in the server's
		// order.
		assertEquals(programmes((String) type.get("TypeCode")).get(21).get("Title"), RadioSubActivity.audioList.get(21).getTitle());

		// Click position 3 sends position 2, as position 0 is the header.
		shadowOf(sub.listView).performItemClick(3);
		Intent play = shadowOf(sub).getNextStartedActivity();
		assertEquals(RadioPlayActivity_.class.getName(), play.getComponent().getClassName());
		assertEquals(2, play.getIntExtra("position", -1));
		sub.backButton.performClick();
		assertTrue(sub.isFinishing());
	}
}
