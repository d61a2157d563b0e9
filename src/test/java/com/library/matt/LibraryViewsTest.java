/*
 * Tests the library's BaseDialog and CustomToast under Robolectric, each on a freshly built
 * activity. The dialog test records isShowing inside the button callbacks, which shows that each
 * button dismisses the dialog before its listener runs. The toast test advances the main looper's
 * clock to find when the shared toast is cancelled.
 */
package com.library.matt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dortezo.cllibs.R;
import com.library.matt.utils.CustomToast;
import com.library.matt.views.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {

	@Test
	public void baseDialogShowsTextAndEachButtonDismissesThenCallsItsListener() {
		// A real activity gives the dialog a window to show in.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final BaseDialog dialog = new BaseDialog(activity);
		dialog.setTitle("标题");
		dialog.setMessage("内容");
		final List<String> calls = new ArrayList<String>();
		dialog.setOnButtonClickListener(new BaseDialog.OnButtonClickListener() {
			@Override
			public void onCancleClick() {
				// Records isShowing from inside the callback, so the final list shows whether
				// dismissal came first.
				calls.add("cancel showing=" + dialog.isShowing());
			}

			@Override
			public void onOKClick() {
				calls.add("ok showing=" + dialog.isShowing());
			}
		});
		dialog.show();
		assertEquals("标题", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
		assertEquals("内容", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.contentPanel).getVisibility());
		// An empty message hides the whole content panel.
		dialog.setMessage("");
		assertEquals(View.GONE, dialog.findViewById(R.id.contentPanel).getVisibility());

		// button1 fires onOKClick, as the recorded order shows.
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
		// Shown again, because the first click dismissed it.
		dialog.show();
		dialog.findViewById(R.id.button2).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("[ok showing=false, cancel showing=false]", calls.toString());
	}

	@Test
	public void customToastReusesOneToastAndHidesItAfterItsDuration() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Both calls ask for 3000 ms.
		CustomToast.showToast(activity, "一", 3000);
		Toast first = ShadowToast.getLatestToast();
		CustomToast.showToast(activity, "二", 3000);
		// The second call reuses the first Toast object and changes its text.
		assertSame(first, ShadowToast.getLatestToast());
		assertEquals("二", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowToast.showedToast("二"));
		// 2000 ms is short of the 3000 ms duration, so the toast is not cancelled yet; after 1500
		// more (3500 in all) it is.
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		assertFalse(shadowOf(first).isCancelled());
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertTrue(shadowOf(first).isCancelled());
	}

	/**
	 * Delegates to Shadows.shadowOf, typed for a Toast.
	 */
	private static ShadowToast shadowOf(Toast toast) {
		return org.robolectric.Shadows.shadowOf(toast);
	}
}
