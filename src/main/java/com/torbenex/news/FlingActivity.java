/*
 * Feeds every touch to a gesture detector whose FlingGestureListener calls back into rightFling,
 * so a screen changes its reaction to a rightward fling by overriding that one method.
 */
package com.torbenex.news;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.torbenex.news.utils.ToastUtil;

/**
 * Base of the app's screens: a fling to the right calls rightFling(), which closes the screen
 * unless a screen overrides it.
 */
public class FlingActivity extends Activity {
	private GestureDetector gestureDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// It must exist before any touch is dispatched, since dispatchTouchEvent uses it without a
		// check.
		gestureDetector = new GestureDetector(this, new FlingGestureListener(this));
	}

	/**
	 * Every touch passes the detector first, so a fling counts wherever it starts on the screen.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector's result is ignored, so the touch still reaches the screen's views even
		// when it completes a fling.
		gestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	public void rightFling() {
		finish();
	}

	public void showMessage(String message) {
		ToastUtil.show(message, this);
	}

	/**
	 * Non-generic, so the generated X_ classes implementing HasViews compile against API 26+.
	 */
	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}
}
