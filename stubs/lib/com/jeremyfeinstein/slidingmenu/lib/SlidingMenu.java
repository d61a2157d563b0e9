/*
 * Stand-in for the SlidingMenu library's SlidingMenu (com.jeremyfeinstein.slidingmenu.lib), which no
 * registry serves. Written from the app's callers, with only the members they call.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A content view (above) over a menu (behind). Shown, the menu lies on the left and the content
 * slides right, keeping the behind offset of itself in sight; hidden, the menu is invisible.
 */
public class SlidingMenu extends FrameLayout {

	/** The menu lies left of the content (the one side laid out here). */
	public static final int LEFT = 0;
	/** A drag to the right anywhere on the content opens the menu; any other mode (2) lets none. */
	public static final int TOUCHMODE_FULLSCREEN = 1;

	private final FrameLayout behind;
	private final FrameLayout above;
	private final int touchSlop;
	private final Paint fadePaint = new Paint();
	private final GradientDrawable shadow = new GradientDrawable(
			GradientDrawable.Orientation.LEFT_RIGHT, new int[] { 0, 0x40000000 });
	private int mode = LEFT;
	private int touchModeAbove = TOUCHMODE_FULLSCREEN;
	private int behindOffset;
	private int shadowWidth;
	private float fadeDegree;
	private boolean showing;
	/** The content's offset while a finger drags it, else -1. */
	private int dragOffset = -1;
	private float downX;
	private float downY;

	public SlidingMenu(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		update();
	}

	/** Puts the view above, as the content. */
	public void setContent(View view) {
		above.removeAllViews();
		above.addView(view);
	}

	/** Puts the view behind, as the menu. */
	public void setMenu(View view) {
		behind.removeAllViews();
		behind.addView(view);
	}

	public boolean isMenuShowing() {
		return showing;
	}

	public void toggle() {
		if (showing) {
			showContent();
		} else {
			showMenu();
		}
	}

	public void showMenu() {
		// The menu jumps open without the library's scroll animation, and showContent is private
		// here, whereas the library makes it public.
		showing = true;
		update();
	}

	private void showContent() {
		showing = false;
		update();
	}

	/** Width in pixels of the shadow drawn left of the content's edge. */
	public void setShadowWidth(int pixels) {
		shadowWidth = pixels;
		invalidate();
	}

	/** How dark (0..1) the menu starts while it slides open. */
	public void setFadeDegree(float degree) {
		fadeDegree = degree;
		invalidate();
	}

	public void setMode(int mode) {
		// The mode is only stored, so the menu always lies on the left, whereas the library also
		// lays it out on the right for RIGHT.
		this.mode = mode;
	}

	/** The width of content that stays in sight while the menu shows, from a dimension resource. */
	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		((LayoutParams) behind.getLayoutParams()).rightMargin = behindOffset;
		behind.requestLayout();
		update();
	}

	public void setTouchModeAbove(int mode) {
		// Besides fullscreen, only "none" is honoured here: in this stub the library's margin mode
		// (0), which opens from a strip at the content's left edge, lets no drag open the menu.
		touchModeAbove = mode;
	}

	private int openOffset() {
		return Math.max(getWidth() - behindOffset, 0);
	}

	private int offset() {
		return dragOffset >= 0 ? Math.min(dragOffset, openOffset()) : showing ? openOffset() : 0;
	}

	private void update() {
		int offset = offset();
		above.setTranslationX(offset);
		behind.setVisibility(showing || offset > 0 ? VISIBLE : INVISIBLE);
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		update();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int offset = offset();
		if (offset > 0 && offset < openOffset() && fadeDegree > 0) {
			fadePaint.setColor(Color.argb((int) (255 * fadeDegree * (openOffset() - offset) / openOffset()), 0, 0, 0));
			canvas.drawRect(0, 0, offset, getHeight(), fadePaint);
		}
		if (offset > 0 && shadowWidth > 0) {
			// A built-in gradient is drawn here, whereas the library draws a shadow only once
			// setShadowDrawable gives it one.
			shadow.setBounds(offset - shadowWidth, 0, offset, getHeight());
			shadow.draw(canvas);
		}
	}

	/**
	 * Takes a touch on the shown menu's content, and a drag to the right on the hidden menu's
	 * content when the touch mode is fullscreen.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		float dx = ev.getX() - downX;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			return showing && ev.getX() >= offset();
		case MotionEvent.ACTION_MOVE:
			return !showing && touchModeAbove == TOUCHMODE_FULLSCREEN && dx > touchSlop
					&& dx > Math.abs(ev.getY() - downY);
		default:
			return false;
		}
	}

	/** Drags the content; let go, it settles on the nearer end. A tap on the content hides the menu. */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dx = ev.getX() - downX;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			return showing ? ev.getX() >= offset() : touchModeAbove == TOUCHMODE_FULLSCREEN;
		case MotionEvent.ACTION_MOVE:
			if (dragOffset >= 0 || Math.abs(dx) > touchSlop) {
				dragOffset = Math.max((showing ? openOffset() : 0) + (int) dx, 0);
				update();
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragOffset >= 0) {
				showing = dragOffset > openOffset() / 2;
			} else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
				showing = false;
			}
			dragOffset = -1;
			update();
			return true;
		default:
			return true;
		}
	}
}
