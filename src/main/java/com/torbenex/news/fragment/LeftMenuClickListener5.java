/*
 * Click listener that passes the clicked view to FragmentLeftMenu_.onMenuClick, so handling stays
 * in one method of the fragment.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class LeftMenuClickListener5
    implements android.view.View.OnClickListener
{

    final FragmentLeftMenu_ fragment;

    LeftMenuClickListener5(FragmentLeftMenu_ fragmentleftmenu_)
    {
        fragment = fragmentleftmenu_;
    }

    public final void onClick(View view)
    {
        fragment.onMenuClick(view);
    }
}
