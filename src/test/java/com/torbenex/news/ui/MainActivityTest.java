/*
 * Tests MainActivity: its first page and title, starting push, the update check with its dialog,
 * download and install, and the sliding menu with its grid of twelve pages. It also covers the
 * double-back exit and the menu's drag and drawing. The helpers read the title bar, the fragment
 * in R.id.container after pending transactions run, and the number of rows in that page's list.
 * The update dialog depends on the Version in the server's app store, so lowering that value to 1
 * makes the dialog stay away.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.fragment.FragmentBM_;
import com.torbenex.news.fragment.FragmentDMT_;
import com.torbenex.news.fragment.FragmentGroupBuy_;
import com.torbenex.news.fragment.FragmentLove_;
import com.torbenex.news.fragment.FragmentNewsList_;
import com.torbenex.news.fragment.FragmentNews_;
import com.torbenex.news.fragment.FragmentPublishImage_;
import com.torbenex.news.fragment.FragmentRadioList_;
import com.torbenex.news.fragment.FragmentRadio_;
import com.torbenex.news.fragment.FragmentSetting_;
import com.torbenex.news.fragment.FragmentShare_;
import com.torbenex.news.utils.UpdateManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ScreenTestBase {

	static String title(MainActivity main) {
		return ((TextView) main.findViewById(R.id.tv_title)).getText().toString();
	}

	static Fragment page(MainActivity main) {
		// Fragment transactions are committed later, so running them first lets findFragmentById
		// see the page that the last click chose.
		main.getSupportFragmentManager().executePendingTransactions();
		return main.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	/** The rows of the page's list, past its header. */
	static int rows(MainActivity main) {
		ListView list = (ListView) page(main).getView().findViewById(R.id.newslv);
		// Header and footer views are subtracted so only news rows are counted, and a list with no
		// adapter yet counts as zero rows.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	static AlertDialog updateDialog() {
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void startShowsTheNewestNewsStartsPushAndANewerVersionsConfirmDownloadsIt() {
		MainActivity main = startMain();
		assertEquals("最新鲜", title(main));
		waitUntil(() -> rows(main) > 0);
		assertTrue(PushManager.isWorking(main));

		AlertDialog dialog = updateDialog();
		assertEquals(main.getString(R.string.app_name) + "有新的版本，是否立即更新?",
				shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the looper after the click lets the dialog's dismissal and the toast take effect.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertEquals("转到后台下载！", ShadowToast.getTextOfLatestToast());
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		// the toast stays its 3.5 s (it was given 1 ms: Toast.LENGTH_LONG to a duration in ms)
		assertFalse(shadowOf(ShadowToast.getLatestToast()).isCancelled());
		// The download completes later and then starts the installer with the package's MIME type.
		waitLate(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent install = shadowOf(main).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void cancelClosesTheUpdateDialogWithoutADownloadAndTheSameVersionOffersNone() {
		MainActivity main = startMain();
		AlertDialog dialog = updateDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		// Cancel leaves UpdateManager with no download running.
		assertFalse(UpdateManager.getInstance(main).isDownloading());

		ShadowAlertDialog.reset();
		Map<String, Object> update = (Map<String, Object>) NewsServer.store("app").get("update");
		// The stored version is lowered to 1 for the restart and put back in finally, whatever its
		// value was.
		Object newest = update.put("Version", 1L);
		try {
			MainActivity again = startMain();
			waitUntil(() -> rows(again) > 0);
			// A second of idle time gives the update check the chance to show a dialog, if it were
			// going to.
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		} finally {
			update.put("Version", newest);
		}
	}

	@Test
	public void theMenuButtonTogglesTheMenuAndEachGridItemShowsItsPageUnderItsTitle() {
		MainActivity main = startMain();
		SlidingMenu menu = main.getSlidingMenu();
		View menuButton = main.findViewById(R.id.left_menu);
		menuButton.performClick();
		assertTrue(menu.isMenuShowing());
		menuButton.performClick();
		assertFalse(menu.isMenuShowing());

		// The page class expected at each grid position; the two FragmentNewsList_ entries differ
		// only by the newsCode checked below.
		Class<?>[] pages = { FragmentNews_.class, FragmentNewsList_.class, FragmentNewsList_.class,
				FragmentRadio_.class, FragmentLove_.class, FragmentRadioList_.class, FragmentPublishImage_.class,
				FragmentShare_.class, FragmentDMT_.class, FragmentGroupBuy_.class, FragmentBM_.class,
				FragmentSetting_.class };
		GridView grid = (GridView) main.findViewById(R.id.gridview);
		assertEquals(pages.length, grid.getCount());
		for (int i = 0; i < pages.length; i++) {
			menu.showMenu();
			grid.performItemClick(grid.getChildAt(i), i, i);
			assertEquals(pages[i], page(main).getClass());
			// the title is the grid item's own
			assertEquals(grid.getAdapter().getItem(i), title(main));
			assertFalse(menu.isMenuShowing());
			// Only the page at position 7 shows the share button.
			assertEquals(i == 7 ? View.VISIBLE : View.GONE, main.findViewById(R.id.btn_share).getVisibility());
			assertEquals(View.VISIBLE, menuButton.getVisibility());
			// the two pages given their own title background show it under a white title
			assertEquals(main.getResources().getColor(i == 4 || i == 8 ? R.color.white : R.color.btn_selected),
					((TextView) main.findViewById(R.id.tv_title)).getCurrentTextColor());
			if (i == 4 || i == 8) {
				Bitmap bar = ((BitmapDrawable) main.findViewById(R.id.title).getBackground()).getBitmap();
				assertTrue(bar.sameAs(BitmapFactory.decodeResource(main.getResources(),
						i == 4 ? R.drawable.bg_lovemost : R.drawable.bg_damatou)));
			}
			if (i < 3) {
				// The first three pages receive newsCode 2, 4 and 5 in their arguments.
				assertEquals(new int[] { 2, 4, 5 }[i], page(main).getArguments().getInt("newsCode"));
			}
		}
	}

	@Test
	public void backClosesTheOpenMenuThenAsksAndASecondBackSoonAfterEndsTheApp() {
		MainActivity main = startMain();
		main.getSlidingMenu().showMenu();
		// With the menu open, back only closes it, returns false and raises no exit toast.
		assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(main.getSlidingMenu().isMenuShowing());
		assertNull(ShadowToast.getLatestToast());

		// With the menu closed, the first back shows the exit message and keeps the app open, and
		// a second back soon after finishes it.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(main.getString(R.string.exit_message), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(main.isFinishing());
	}

	/**
	 * Native graphics make draw() produce real pixels to compare.
	 */
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Test
	public void aRightDragOnThePageOpensTheMenuDrawnInItsOwnColourUpToItsShadowAndATapOnThePageHidesIt() {
		MainActivity main = startMain();
		SlidingMenu menu = main.getSlidingMenu();
		// low on the page, on its list's rows (the picture gallery above keeps its drags)
		int width = menu.getWidth(), y = menu.getHeight() - 30;
		// A rightward drag along the row area, low on the page, opens the menu.
		drag(menu, 10, y, width - 20, 0);
		assertTrue(menu.isMenuShowing());
		ShadowLooper.idleMainLooper();

		Bitmap shown = Bitmap.createBitmap(width, menu.getHeight(), Bitmap.Config.ARGB_8888);
		menu.draw(new Canvas(shown));
		// the shadow is 15dp wide at the page's edge (it was given the dimension's resource id as its width)
		int edge = width - main.getResources().getDimensionPixelSize(R.dimen.slidingmenu_offset);
		assertEquals(main.getResources().getColor(R.color.left_menu_bg), shown.getPixel(4, y));
		assertEquals(main.getResources().getColor(R.color.left_menu_bg), shown.getPixel(edge - 20, 4));
		assertTrue(Color.alpha(shown.getPixel(edge - 2, 4)) == 255 && shown.getPixel(edge - 2, 4) != shown.getPixel(4, y));

		// This drag starts on the strip of page that stays visible beside the open menu, and it
		// hides the menu.
		drag(menu, width - 10, y, 0, 0);
		assertFalse(menu.isMenuShowing());
	}

}
