/*
 * Launches MainActivity against the local news server that ServerTestBase starts, waits for the
 * news list to fill and its pictures to load, then prints the title text, each visible news row's
 * texts and the message of any alert dialog still showing. Finally it draws the decor view into a
 * bitmap and saves it as a PNG. The config qualifiers fix the screen size and density of the
 * picture.
 */
package com.torbenex.news;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torbenex.news.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start (README), not one of the tests (surefire's default names leave it out): starts
 * the stand-in server, launches MainActivity as the launcher does, prints what the first screen
 * shows (its title and its list's rows) and saves a picture of it as target/start.png. Run:
 * {@code mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends ServerTestBase {

	@Test
	public void start() throws Exception {
		// setup runs create, start and resume, as a launch does.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.newslv);
		// Ready once the adapter has at least one row beyond the header and footer views.
		waitUntil(() -> list.getAdapter() != null
				&& list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
		// the pictures come in the meantime
		for (int i = 0; i < 20; i++) {
			// Real sleeps give background threads time to deliver, and each looper idle advances
			// the clock by 100 ms: one second of looper time and of real sleep in all.
			Thread.sleep(50);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}

		System.out.println("Title: " + ((TextView) main.findViewById(R.id.tv_title)).getText());
		for (int i = 0; i < list.getChildCount(); i++) {
			// Child i shows adapter position firstVisible + i; positions outside the header and
			// footer range are the bars, which are skipped.
			int position = list.getFirstVisiblePosition() + i;
			if (position >= list.getHeaderViewsCount() && position < list.getCount() - list.getFooterViewsCount()) {
				System.out.println("Row: " + String.join(" | ", texts(list.getChildAt(i), new ArrayList<String>())));
			}
		}
		// Null when no alert dialog was shown.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + Shadows.shadowOf(dialog).getMessage());
		}

		View screen = main.getWindow().getDecorView();
		// Sized to the decor view, whose size comes from the configured qualifiers.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// Relative to the working directory.
		File file = new File("target/start.png");
		try (OutputStream out = new FileOutputStream(file)) {
			// The quality argument does not matter for lossless PNG.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: " + file.getAbsolutePath());
	}

	/** The texts shown in a view and its children, in order. */
	static List<String> texts(View view, List<String> texts) {
		// Depth first, in child order. Only visible TextViews with text are counted, including
		// subclasses such as buttons. A ViewGroup's own visibility is not checked, so text inside
		// a hidden group is still collected.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE
				&& ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
		return texts;
	}
}
