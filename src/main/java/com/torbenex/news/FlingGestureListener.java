/*
 * Measures each fling from its first to its last touch and reports qualifying ones to the owning
 * FlingActivity.
 */
package com.torbenex.news;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Calls rightFling() on a fling that runs mostly sideways, left to right, over at least 100 px.
 */
final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
	final FlingActivity activity;

	FlingGestureListener(FlingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// With no down event there is no start point to measure from.
		if (e1 == null) {
			return false;
		}
		float dx = e2.getX() - e1.getX();
		float dy = e2.getY() - e1.getY();
		// A fling with dx 150 and dy 40 fires; dx 150 with dy -200 does not, being steeper than
		// wide. Any leftward dx is negative and never fires.
		if (dx > 100 && Math.abs(dx) > Math.abs(dy)) {
			activity.rightFling();
			return true;
		}
		return false;
	}
}
