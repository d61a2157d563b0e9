/*
 * Puts FragmentContent into the real main screen and drives it through its tab grid. settle
 * advances the clock and calls the pager's computeScroll, so a page change finishes without drawn
 * frames. It then checks the tab strip's colours, that a right swipe opens the sliding menu only
 * on the first page, and that the last tab starts the life screen without moving the pager.
 */
package com.torbenex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.ui.LifeActivity_;
import com.torbenex.news.ui.MainActivity;
import com.torbenex.news.utils.TabConstants;

import org.junit.Test;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

public class FragmentContentTest extends ScreenTestBase {

	/** Lets the pager's scroll to its page run to the end, as frames drawn over a second would. */
	static void settle(FragmentContent content) {
		// computeScroll is called by hand, because no frames are drawn here to call it.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		content.viewPager.computeScroll();
		content.viewPager.computeScroll();
	}

	@Test
	public void theGridSwitchesPagesTheStripFollowsOnlyTheFirstPageLetsTheMenuOpenAndTheLastTabOpensLife() {
		MainActivity main = startMain();
		FragmentContent_ content = new FragmentContent_();
		main.getSupportFragmentManager().beginTransaction().replace(R.id.container, content).commit();
		main.getSupportFragmentManager().executePendingTransactions();
		// A condition that is already true just runs the looper once.
		waitUntil(() -> true);
		// The tab grid stays hidden until the more button is pressed.
		assertEquals(View.GONE, content.tabGrid.getVisibility());
		content.moreButton.performClick();
		assertEquals(View.VISIBLE, content.tabGrid.getVisibility());

		content.tabGrid.performItemClick(null, 2, 2);
		settle(content);
		assertEquals(2, content.viewPager.getCurrentItem());
		ViewGroup tabs = (ViewGroup) content.tabStrip.getChildAt(0);
		// Only tab 2 has the selected colour; tab 0 has the normal tab colour.
		assertEquals(main.getResources().getColor(R.color.btn_selected), ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
		assertEquals(main.getResources().getColor(R.color.tab_text), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
		// A 280 px swipe to the right from the left edge, made on page 2, leaves the menu closed.
		drag(main.getWindow().getDecorView(), 20, 300, 280, 0);
		assertFalse(main.getSlidingMenu().isMenuShowing());

		content.tabGrid.performItemClick(null, 0, 0);
		settle(content);
		assertEquals(0, content.viewPager.getCurrentItem());
		// The same swipe on page 0 opens it.
		drag(main.getWindow().getDecorView(), 20, 300, 280, 0);
		assertTrue(main.getSlidingMenu().isMenuShowing());

		// The last tab's position in the grid.
		int life = TabConstants.tabNames.length - 1;
		content.tabGrid.performItemClick(null, life, life);
		assertEquals(LifeActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Opening the life screen leaves the pager on page 0.
		assertEquals(0, content.viewPager.getCurrentItem());
	}
}
