/*
 * Checks that the life fragment's five tiles start exactly what LifeActivity_'s tiles start. The
 * tap helper clicks a view and renders the started intent as one string: the class name plus the
 * webURL, title and type extras. Two screens can then be compared with a single assertEquals. The
 * tile helper sends the trip-query tile through the sheet it opens and taps one item of it.
 */
package com.torbenex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.torbenex.news.R;
import com.torbenex.news.ServerTestBase;
import com.torbenex.news.ui.LifeActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FragmentLifeTest extends ServerTestBase {

	/** What a tap on the view starts: the screen and its extras. */
	static String tap(Activity activity, View view) {
		view.performClick();
		// Returns null if the tap started nothing, and the string building then fails on it.
		Intent started = shadowOf(activity).getNextStartedActivity();
		return started.getComponent().getClassName() + " " + started.getStringExtra("webURL") + " "
				+ started.getStringExtra("title") + " " + started.getStringExtra("type");
	}

	/** What tile id starts, or for the trip-query tile, item n of its sheet. */
	static String tile(Activity activity, View root, int id, int n) {
		// Every tile except cxcx starts a screen directly.
		if (id != R.id.cxcx) {
			return tap(activity, root.findViewById(id));
		}
		root.findViewById(id).performClick();
		// Tapping cxcx first shows a dialog; child n of that dialog's lLayout_content list is then
		// tapped.
		return tap(activity, ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content)).getChildAt(n));
	}

	@Test
	public void itsFiveTilesActAsTheLifeScreensTiles() {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		FragmentLife_ fragment = new FragmentLife_();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		Activity life = Robolectric.buildActivity(LifeActivity_.class).setup().get();
		// cxcx appears three times so that n = i - 4 gives sheet items 0, 1 and 2. For the first
		// four tiles n is negative and is never used.
		int[] tiles = { R.id.zcrfc, R.id.hat, R.id.ggl, R.id.clwz, R.id.cxcx, R.id.cxcx, R.id.cxcx };
		for (int i = 0; i < tiles.length; i++) {
			// Both sides use the same tile id and item index, so any difference in screen class or
			// extras fails the comparison.
			assertEquals(tile(life, life.getWindow().getDecorView(), tiles[i], i - 4),
					tile(host, fragment.getView(), tiles[i], i - 4));
		}
	}
}
