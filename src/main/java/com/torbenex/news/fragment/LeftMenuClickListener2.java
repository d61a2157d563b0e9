/*
 * Click listener that passes the clicked view straight to FragmentLeftMenu_.onMenuClick; it has no
 * logic of its own.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class LeftMenuClickListener2
    implements android.view.View.OnClickListener
{

    final FragmentLeftMenu_ fragment;

    LeftMenuClickListener2(FragmentLeftMenu_ fragmentleftmenu_)
    {
        fragment = fragmentleftmenu_;
    }

    public final void onClick(View view)
    {
        fragment.onMenuClick(view);
    }
}
