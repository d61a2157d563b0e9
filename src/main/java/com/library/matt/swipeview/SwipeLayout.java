package com.library.matt.swipeview;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout of two children: the top (last) child can be dragged to the left to show the bottom
 * (first) child behind it, and is let go open or closed. The SwipeListener hears each move, the
 * release and the open or closed end.
 */
public class SwipeLayout extends FrameLayout {

	public interface SwipeListener {
		void onClose(SwipeLayout layout);

		void onHandRelease(SwipeLayout layout, float xvel, float yvel);

		void onOpen(SwipeLayout layout);

		void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);
	}

	private final ViewDragHelper dragHelper;
	private SwipeListener swipeListener;
	private int surfaceLeft;
	private boolean open;

	public SwipeLayout(Context context) {
		this(context, null);
	}

	public SwipeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		dragHelper = ViewDragHelper.create(this, new DragCallback());
	}

	public void setSwipeListener(SwipeListener listener) {
		swipeListener = listener;
	}

	private View surface() {
		return getChildAt(getChildCount() - 1);
	}

	private int openWidth() {
		return getChildAt(0).getWidth();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return dragHelper.shouldInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		dragHelper.processTouchEvent(ev);
		return true;
	}

	@Override
	public void computeScroll() {
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// 重新布局时保持拖开的位置
		if (getChildCount() > 1) {
			surface().offsetLeftAndRight(surfaceLeft);
		}
	}

	private class DragCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			return getChildCount() > 1 && child == surface();
		}

		@Override
		public int getViewHorizontalDragRange(View child) {
			return openWidth();
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			return Math.max(-openWidth(), Math.min(0, left));
		}

		@Override
		public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
			surfaceLeft = left;
			if (swipeListener != null) {
				swipeListener.onUpdate(SwipeLayout.this, left, top);
			}
		}

		@Override
		public void onViewReleased(View child, float xvel, float yvel) {
			if (swipeListener != null) {
				swipeListener.onHandRelease(SwipeLayout.this, xvel, yvel);
			}
			boolean toOpen = xvel < 0 || (xvel == 0 && child.getLeft() < -openWidth() / 2);
			dragHelper.settleCapturedViewAt(toOpen ? -openWidth() : 0, 0);
			ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
		}

		@Override
		public void onViewDragStateChanged(int state) {
			if (state != ViewDragHelper.STATE_IDLE || (surfaceLeft != 0) == open) {
				return;
			}
			open = surfaceLeft != 0;
			if (swipeListener != null) {
				if (open) {
					swipeListener.onOpen(SwipeLayout.this);
				} else {
					swipeListener.onClose(SwipeLayout.this);
				}
			}
		}
	}
}
