/*
 * Routes taps on the tab list: the last tab opens a separate activity, and every other tab moves
 * the fragment's view pager to that page.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.ui.LifeActivity_;
import com.torbenex.news.utils.TabConstants;

final class ContentItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentContent fragment;

    ContentItemClickListener(FragmentContent fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With 8 tab names, position 7 launches LifeActivity_ and positions 0 to 6 select the
        // matching pager page, so the list must line up with TabConstants.tabNames.
        if (position == TabConstants.tabNames.length - 1) {
            LifeActivity_.createBuilder(fragment.getActivity()).start();
        } else {
            fragment.viewPager.setCurrentItem(position);
        }
    }
}
