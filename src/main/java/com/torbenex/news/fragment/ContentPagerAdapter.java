/*
 * Builds each page as a centred TextView labelled with the tab name at its position. The view
 * itself serves as the page key, so adding, matching and removing a page all work by identity.
 */
package com.torbenex.news.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbenex.news.utils.TabConstants;

/**
 * FragmentContent's pages: one per tab name, showing that name.
 */
final class ContentPagerAdapter extends PagerAdapter {
	private final int count;

	/**
	 * count must not exceed tabNames.length, or instantiateItem indexes past the array.
	 * FragmentContent passes one less than the length.
	 */
	ContentPagerAdapter(int count) {
		this.count = count;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		TextView page = new TextView(container.getContext());
		page.setGravity(Gravity.CENTER);
		page.setText(TabConstants.tabNames[position]);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
