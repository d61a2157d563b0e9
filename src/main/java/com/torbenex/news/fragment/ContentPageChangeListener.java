/*
 * Keeps the tab strip and the host's sliding menu in step with the view pager, and reacts only to
 * page selection; the host activity must be a MainActivity or the casts throw.
 */
package com.torbenex.news.fragment;

import android.support.v4.view.ViewPager;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.torbenex.news.ui.MainActivity;
import com.torbenex.news.utils.ScreenUtils;

final class ContentPageChangeListener implements ViewPager.OnPageChangeListener {
    final FragmentContent fragment;

    ContentPageChangeListener(FragmentContent fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 当頁面切換的时候，磁吸效果
     */
    @Override
    public final void onPageSelected(int position) {
        fragment.tabStrip.setCurrentItem(position);
        if (position == 0) { //第一个页面，允许侧滑
            // The first page resets the strip to its start and lets the sliding menu take swipes
            // across the full screen.
            fragment.tabStrip.scrollTo(0, 0);

            ((MainActivity) fragment.getActivity()).getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        } else {
            ((MainActivity) fragment.getActivity()).getSlidingMenu().setTouchModeAbove(2);

            // Scrolls so the selected tab's left edge sits at mid-screen: a left of 900 on a
            // 1080-pixel screen gives a scrollX of 900 - 540 = 360.
            fragment.tabStrip.scrollTo(
                    fragment.tabStrip.getLeftOfChildAt(position) - ScreenUtils.getScreenWidth(fragment.getActivity()) / 2
                    , 0);
        }
    }

}
