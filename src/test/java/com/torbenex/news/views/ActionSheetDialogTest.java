/*
 * Builds a two-item action sheet on a bare activity and logs each listener call together with
 * whether the dialog was still showing. Clicking the second item dismisses the sheet and then
 * calls the listener with 2, so positions passed to listeners count from one. Cancel dismisses
 * without calling it, so the log holds one call.
 */
package com.torbenex.news.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbenex.news.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActionSheetDialogTest {

	@Test
	public void anItemDismissesTheSheetThenCallsItsListenerWithItsPosition() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<String> calls = new ArrayList<String>();
		ActionSheetDialog.OnSheetItemClickListener listener = new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
				// Reading isShowing inside the call shows the sheet is already dismissed when the
				// listener runs.
				calls.add(which + " showing=" + ShadowDialog.getLatestDialog().isShowing());
			}
		};
		new ActionSheetDialog(activity).builder().setTitle("标题").setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.addSheetItem("一", ActionSheetDialog.SheetItemColor.Blue, listener)
				.addSheetItem("二", ActionSheetDialog.SheetItemColor.Blue, listener).show();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ViewGroup items = (ViewGroup) dialog.findViewById(R.id.lLayout_content);
		assertEquals("二", ((TextView) items.getChildAt(1)).getText().toString());
		items.getChildAt(1).performClick();
		assertFalse(dialog.isShowing());

		dialog.show();
		dialog.findViewById(R.id.txt_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("[2 showing=false]", calls.toString());
	}
}
