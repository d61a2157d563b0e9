/*
 * Adds the screen-level helpers that the news tests share on top of the server waiting. attach
 * hosts a fragment alone in a plain activity; startMain launches the real main screen. drag,
 * pressBack, toastOf, pullToRefresh and scrollToEnd drive the views, and started and shows check
 * the results. Some app singletons keep an activity or toast in static fields. forgetMain clears
 * them with reflection before each startMain and again after the test, and answered waits for
 * outstanding requests then, so the next test does not inherit a screen that is gone.
 */
package com.torbenex.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.library.matt.utils.CustomToast;
import com.torbenex.news.bean.UserBean;
import com.torbenex.news.ui.MainActivity;
import com.torbenex.news.utils.SessionManager;
import com.torbenex.news.utils.UpdateManager;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Helpers for the tests of the news screens: host a fragment, touch views, see what starts. */
public abstract class ScreenTestBase extends ServerTestBase {

	/** Whether this test started the main screen (startMain). */
	private boolean mainStarted;

	/** Attaches the fragment to a fresh activity, as MainActivity shows its pages, and lays it out. */
	public static <F extends Fragment> F attach(F fragment) {
		// A plain FragmentActivity, so the fragment under test is the only page.
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// Runs the commit now, so the fragment's views exist when this returns.
		activity.getSupportFragmentManager().executePendingTransactions();
		// Runs what the first layout posted, such as the list's first-layout refresh.
		ShadowLooper.idleMainLooper();
		return fragment;
	}

	/**
	 * Waits until the app's request queue has answered everything; a list sends its first page
	 * twice (its own load, and its refresh when first laid out), in either order.
	 */
	public static void waitForAnswers() {
		// Reads the request queue's private set of requests in flight; the field name has to match
		// the queue's class. The set is locked while it is read, because it changes from other
		// threads.
		Set<?> current = ReflectionHelpers.getField(BaseApplication.getInstance().getRequestQueue(), "mCurrentRequests");
		waitUntil(() -> {
			synchronized (current) {
				return current.isEmpty();
			}
		});
	}

	/** Like waitUntil, letting the clock run on, for work handed on late (Volley's pictures, a download's progress). */
	public static void waitLate(BooleanSupplier condition) {
		waitUntil(() -> {
			// Each check moves the looper clock 100 ms on, so posts delayed for later also run;
			// waitUntil adds its 10 ms real sleeps between checks.
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			return condition.getAsBoolean();
		});
	}

	/** UpdateManager and CustomToast keep their first activity and toast for good: none again. */
	static void forgetMain() {
		// The field names must match those in UpdateManager and CustomToast.
		ReflectionHelpers.setStaticField(UpdateManager.class, "instance", null);
		ReflectionHelpers.setStaticField(CustomToast.class, "mToast", null);
	}

	/** The app as the launcher starts it, with no activity or toast kept from before. */
	public MainActivity startMain() {
		// Cleared before building, so the new MainActivity becomes the one that is kept.
		forgetMain();
		mainStarted = true;
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The main screen's pages still waiting for answers would get them in the next test, their screen gone. */
	@After
	public void answered() {
		if (mainStarted) {
			waitForAnswers();
			forgetMain();
		}
	}

	/** The screen the activity started last, checked to be of the given class. */
	public static Intent started(Activity activity, Class<?> screen) {
		// Takes the next started intent off the activity's record, so successive calls check
		// successive starts in order.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * A finger that touches the view at (x, y), moves by (dx, dy) 20 px each 10 ms and lets go: a
	 * tap if both are 0. Moves at the down's own instant would leave the shared velocity tracker
	 * so that a later test's fling went unseen.
	 */
	public static void drag(View view, int x, int y, int dx, int dy) {
		long t = SystemClock.uptimeMillis();
		// One step per 20 px of the longer side: dx 280 gives 14 moves at t+10 to t+140 and the up
		// at t+150. With both at 0 there are no moves, and the up comes 10 ms after the down.
		int steps = Math.max(Math.abs(dx), Math.abs(dy)) / 20;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= steps; i++) {
			// The integer arithmetic puts the last move exactly at (x + dx, y + dy).
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
					x + dx * i / steps, y + dy * i / steps, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 10 + 10, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		// Runs the clicks and other work that the gesture posted.
		ShadowLooper.idleMainLooper();
	}

	/** Keeps a member logged in (the password may be null). */
	public static void logIn(String name, String password) {
		UserBean user = new UserBean();
		user.setUsername(name);
		user.setPassword(password);
		SessionManager.getInstance().saveUser(user);
	}

	/** Clicks the view and waits for the toast it brings. */
	public static String toastOf(View clicked) {
		// Cleared first, so a toast from earlier in the test is not taken as this one.
		ShadowToast.reset();
		clicked.performClick();
		waitUntil(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * The back key on the focused view: its key listener first, then the screen if the listener
	 * leaves it (a WebView under Robolectric can neither take focus nor hand keys to its listener).
	 */
	public static void pressBack(Activity activity, View focused) {
		// Reads the listener from View's private mListenerInfo, so the view must have an
		// OnKeyListener set.
		View.OnKeyListener keys = ReflectionHelpers.getField(
				ReflectionHelpers.getField(focused, "mListenerInfo"), "mOnKeyListener");
		for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
			KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
			// Each of down and up goes to the activity only if the listener did not consume it.
			if (!keys.onKey(focused, KeyEvent.KEYCODE_BACK, key)) {
				activity.dispatchKeyEvent(key);
			}
		}
	}

	/** Scrolls the list to its last row (before the load-more footer), where it loads the next page. */
	public static void scrollToEnd(ListView list) {
		// The footer is last, so count - 2 is the last row: with 10 rows and 2 bars, count 12
		// selects position 10.
		list.setSelection(list.getCount() - 2);
		// 20 ms lets the layout and the scroll listener run.
		ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
	}

	/** Whether the view shows the picture of the drawable resource art. */
	public static boolean shows(ImageView view, int art) {
		Drawable drawable = view.getDrawable();
		Bitmap shown = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
		// Compares pixels with a freshly decoded copy of the resource; drawables that are not
		// bitmaps give false.
		return shown != null && shown.sameAs(BitmapFactory.decodeResource(view.getResources(), art));
	}

	/** Scrolls the list to its top and pulls it down (on a row, not on a header) to refresh. */
	public static void pullToRefresh(ListView list) {
		list.setSelection(0);
		ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
		// Starts 100 px above the bottom, so on a row once scrolled to the top, and drags 400 px
		// down in 20 moves; SingleLayoutListView's ratio of 2 makes that a 200 px pull, which
		// releases to refresh when its bar is shorter than that.
		drag(list, 50, list.getHeight() - 100, 0, 400);
	}
}
