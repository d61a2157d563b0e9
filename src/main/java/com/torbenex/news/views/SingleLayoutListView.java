/*
 * Adds two TextView bars to a ListView: a header that grows with a downward pull, and a load-more
 * footer. A downward drag that starts at the top is divided by RATIO and becomes the header's
 * height, which moves headerState through DONE, PULL, RELEASE and REFRESHING. Lifting the finger
 * in RELEASE calls the refresh listener. Reaching the end while auto load-more is on, or tapping
 * the footer, calls the load-more listener. The host must end each of these with onRefreshComplete
 * or onLoadMoreComplete. headerState and loadingMore block each other: more is not loaded while
 * refreshing, and pulls are ignored while more is loading.
 */
package com.torbenex.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.torbenex.news.R;

/**
 * A ListView with pull-down refresh and load-more at the end. The refresh header is the first
 * list header (position 0); the load-more footer is the last footer, shown while more can be
 * loaded. With auto load-more, reaching the last item loads more; a tap on the footer always does.
 */
public class SingleLayoutListView extends ListView implements AbsListView.OnScrollListener {

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	// 头部状态：隐藏、下拉中、松开可刷新、刷新中
	private static final int DONE = 0, PULL = 1, RELEASE = 2, REFRESHING = 3;
	// 下拉距离与头部高度之比，拉动有阻力感
	private static final int RATIO = 2;
	/**
	 * Indexed by the state constants 0 to 3, so the order must match DONE, PULL, RELEASE and
	 * REFRESHING; DONE and PULL share the pull text.
	 */
	private static final int[] HEADER_TEXTS = { R.string.pull_to_refresh, R.string.pull_to_refresh,
			R.string.release_to_refresh, R.string.refreshing };

	private final TextView headerView, footerView;
	/**
	 * 50 dp in pixels (100 px at density 2). It is the pull distance that reaches RELEASE, the
	 * header's height while refreshing and the footer's height while it is shown.
	 */
	private final int barHeight;
	private int headerState = DONE;
	/**
	 * loadingMore stays true from loadMore until onLoadMoreComplete; tracking marks a gesture that
	 * is pulling the header; laidOut makes the first-layout refresh get posted only once.
	 */
	private boolean loadingMore, tracking, laidOut;
	/**
	 * The finger's y when tracking began; pulls are measured from here.
	 */
	private float startY;

	private boolean canRefresh, canLoadMore, autoLoadMore, moveToFirstItemAfterRefresh,
			doRefreshOnUIChanged;
	private OnRefreshListener refreshListener;
	private OnLoadMoreListener loadMoreListener;

	public SingleLayoutListView(Context context) {
		this(context, null);
	}

	public SingleLayoutListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		barHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
		headerView = bar(context);
		footerView = bar(context);
		footerView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				loadMore();
			}
		});
		// The header is added before anything else, so it sits at adapter position 0; neither bar
		// can be selected.
		addHeaderView(headerView, null, false);
		addFooterView(footerView, null, false);
		// Starts hidden at height 0, with its text already set.
		setHeaderState(DONE, 0);
		// The footer stays at height 0 until the host enables load-more.
		setCanLoadMore(false);
		setOnScrollListener(this);
	}

	private TextView bar(Context context) {
		TextView bar = new TextView(context);
		bar.setGravity(Gravity.CENTER);
		// Both bars start with zero height; setBarHeight changes only these params.
		bar.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
		return bar;
	}

	/**
	 * ListView measures a row of height 0 at its natural height, so the bar is also capped at it.
	 */
	private static void setBarHeight(TextView bar, int height) {
		bar.getLayoutParams().height = height;
		bar.setMaxHeight(height);
	}

	/**
	 * Text and height always change together, so the header's words match how far it is pulled.
	 */
	private void setHeaderState(int state, int height) {
		headerState = state;
		headerView.setText(HEADER_TEXTS[state]);
		setBarHeight(headerView, height);
	}

	public void setCanRefresh(boolean canRefresh) {
		this.canRefresh = canRefresh;
	}

	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
		// Hides or shows the footer by height alone; it stays in the list either way.
		setBarHeight(footerView, canLoadMore ? barHeight : 0);
		updateFooterText();
	}

	public void setAutoLoadMore(boolean autoLoadMore) {
		this.autoLoadMore = autoLoadMore;
		updateFooterText();
	}

	public void setMoveToFirstItemAfterRefresh(boolean moveToFirstItemAfterRefresh) {
		this.moveToFirstItemAfterRefresh = moveToFirstItemAfterRefresh;
	}

	/**
	 * While true, the list refreshes once by itself after it is first laid out.
	 */
	public void setDoRefreshOnUIChanged(boolean doRefreshOnUIChanged) {
		this.doRefreshOnUIChanged = doRefreshOnUIChanged;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnLoadListener(OnLoadMoreListener listener) {
		loadMoreListener = listener;
	}

	private void updateFooterText() {
		footerView.setText(loadingMore ? R.string.loading_more
				: autoLoadMore ? R.string.load_more : R.string.tap_to_load_more);
	}

	/**
	 * The state is set before the listener runs, so a listener that calls onRefreshComplete at
	 * once still brings the header back to DONE.
	 */
	private void refresh() {
		setHeaderState(REFRESHING, barHeight);
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	private void loadMore() {
		// Repeated onScroll calls at the end load only once, because loadingMore stays true until
		// onLoadMoreComplete.
		if (!canLoadMore || loadingMore || headerState == REFRESHING) {
			return;
		}
		loadingMore = true;
		updateFooterText();
		if (loadMoreListener != null) {
			loadMoreListener.onLoadMore();
		}
	}

	public void onRefreshComplete() {
		// A call while already DONE does nothing and leaves the scroll position alone.
		if (headerState != DONE) {
			setHeaderState(DONE, 0);
			if (moveToFirstItemAfterRefresh) {
				setSelection(0);
			}
		}
	}

	public void onLoadMoreComplete() {
		// The footer's height is unchanged; hiding it when nothing more is left is done with
		// setCanLoadMore(false).
		loadingMore = false;
		updateFooterText();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (!laidOut) {
			laidOut = true;
			// Posted so that it runs after the current layout pass. doRefreshOnUIChanged is read
			// when the runnable runs, not now.
			post(new Runnable() {
				@Override
				public void run() {
					if (doRefreshOnUIChanged && headerState != REFRESHING) {
						refresh();
					}
				}
			});
		}
	}

	private boolean atTop() {
		// True when the first adapter item (the header) is visible and its top is not above the
		// padding, or when there are no children.
		return getFirstVisiblePosition() == 0
				&& (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// All pull handling is skipped while refreshing or loading more, but super still gets
		// every event, so normal scrolling goes on.
		if (canRefresh && headerState != REFRESHING && !loadingMore) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A pull tracks only if it starts at the top; otherwise the MOVE branch may start
				// tracking later.
				tracking = atTop();
				startY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				if (!tracking && atTop()) {
					// The list has scrolled back to the top partway through the gesture; startY is
					// reset so the pull starts from zero there.
					tracking = true;
					startY = ev.getY();
				}
				// For example, with a 100 px bar, a finger 250 px below startY gives 125, so the
				// state is RELEASE with a 125 px header; a finger 150 px below gives 75, so the
				// state is PULL.
				int pulled = tracking ? (int) (ev.getY() - startY) / RATIO : 0;
				if (pulled > 0) {
					setHeaderState(pulled >= barHeight ? RELEASE : PULL, pulled);
				} else if (headerState != DONE) {
					setHeaderState(DONE, 0);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				tracking = false;
				// Only a real lift in RELEASE refreshes; a cancel, or a lift short of the bar
				// height, collapses the header.
				if (headerState == RELEASE && ev.getAction() == MotionEvent.ACTION_UP) {
					refresh();
				} else if (headerState != DONE) {
					setHeaderState(DONE, 0);
				}
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// 自动加载：最后一项（加载更多的脚部）出现时加载下一页
		if (autoLoadMore && totalItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			loadMore();
		}
	}

	/**
	 * Empty; the interface requires it.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
