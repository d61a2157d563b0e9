/*
 * Starts the variety screen from an explicit Intent, hands its list to
 * ChannelPagesTest.varietyPagesAndOpens, the shared check for loading more, refreshing and opening
 * a row, then checks the back button finishes it.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torbenex.news.ServerTestBase;
import com.torbenex.news.fragment.ChannelPagesTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class VarietyActivityTest extends ServerTestBase {

	@Test
	public void varietyScreenStartedByIntentLoadsMoreRefreshesOpensARowAndCloses() {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), VarietyActivity_.class);
		VarietyActivity_ activity = Robolectric.buildActivity(VarietyActivity_.class, start).setup().get();
		ChannelPagesTest.varietyPagesAndOpens(activity.listView);
		activity.backButton.performClick();
		assertTrue(activity.isFinishing());
	}
}
