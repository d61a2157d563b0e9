/*
 * Declares a FrameLayout subclass with only a constructor that passes context and attributes to
 * FrameLayout, plus a nested SwipeListener contract whose callbacks report close, open, hand
 * release with x and y velocities, and updates with left and top offsets.
 */
package com.library.matt.swipeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The library's swipe layout. This tree uses only its listener's type (SimpleSwipeListener
 * implements it) and creates no SwipeLayout, so it holds no swipe logic.
 */
public class SwipeLayout extends FrameLayout {

	public interface SwipeListener {
		void onClose(SwipeLayout layout);

		void onHandRelease(SwipeLayout layout, float xvel, float yvel);

		void onOpen(SwipeLayout layout);

		void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);
	}

	public SwipeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
