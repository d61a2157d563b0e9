/*
 * Lays out tab names as TextViews in one LinearLayout inside a horizontal scroller. setCurrentItem
 * repaints every tab, and getLeftOfChildAt gives the x position a caller can scroll to.
 */
package com.torbenex.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbenex.news.R;

/**
 * A row of tab names that scrolls sideways; the current tab is shown in the selected colour.
 */
public class TabStrip extends HorizontalScrollView {
	/**
	 * A HorizontalScrollView holds a single child, so the tabs go in this row.
	 */
	private final LinearLayout tabs;

	public TabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabs = new LinearLayout(context);
		addView(tabs);
	}

	public void addTab(String name) {
		TextView tab = new TextView(getContext());
		// 12 dp; at density 2 this is 24 px above and below the text and 48 px on each side.
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		tab.setPadding(2 * padding, padding, 2 * padding, padding);
		tab.setGravity(Gravity.CENTER);
		tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		tab.setText(name);
		tabs.addView(tab);
		// Each added tab makes the first tab current again, so a different tab must be chosen
		// after all tabs are added.
		setCurrentItem(0);
	}

	public void setCurrentItem(int position) {
		for (int i = 0; i < tabs.getChildCount(); i++) {
			((TextView) tabs.getChildAt(i)).setTextColor(getResources().getColor(
					i == position ? R.color.btn_selected : R.color.tab_text));
		}
	}

	/** The left edge of a tab, in the strip's scrolled content. */
	public int getLeftOfChildAt(int position) {
		// The position must name an added tab.
		return tabs.getChildAt(position).getLeft();
	}
}
