/*
 * Once the views are bound, initView fills the tab strip, tab grid and pager from
 * TabConstants.tabNames. handleClick toggles the grid from the more button.
 */
package com.torbenex.news.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;

import com.torbenex.news.BaseFragment;
import com.torbenex.news.R;
import com.torbenex.news.utils.TabConstants;
import com.torbenex.news.views.TabStrip;

/**
 * Pages under a tab strip: all tab names but the last are pages; the tab grid, opened by the more
 * button, holds every name, and its last one opens the life screen.
 */
public class FragmentContent extends BaseFragment {

	ViewPager viewPager;
	TabStrip tabStrip;
	GridView tabGrid;
	Button moreButton;

	final void initView() {
		// The loop stops one short of the end, matching the pager's page count, so tab i and page
		// i line up. With ten names there are nine tabs, nine pages and ten grid entries.
		for (int i = 0; i < TabConstants.tabNames.length - 1; i++) {
			tabStrip.addTab(TabConstants.tabNames[i]);
		}
		tabGrid.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
				TabConstants.tabNames));
		viewPager.setAdapter(new ContentPagerAdapter(TabConstants.tabNames.length - 1));
	}

	final void handleClick(View v) {
		switch (v.getId()) {
		case R.id.moreBtn:
			// Each press flips the grid between visible and gone, taking no layout space while
			// hidden.
			tabGrid.setVisibility(tabGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			break;
		}
	}
}
