/*
 * Click listener that hands the clicked view unchanged to FragmentLeftMenu_.onMenuClick, so that
 * one method handles the menu's click logic.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class LeftMenuClickListener1
    implements android.view.View.OnClickListener
{

    final FragmentLeftMenu_ fragment;

    LeftMenuClickListener1(FragmentLeftMenu_ fragmentleftmenu_)
    {
        fragment = fragmentleftmenu_;
    }

    public final void onClick(View view)
    {
        fragment.onMenuClick(view);
    }
}
