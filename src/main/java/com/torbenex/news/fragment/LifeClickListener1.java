package com.torbenex.news.fragment;

import android.view.View;

final class LifeClickListener1
    implements android.view.View.OnClickListener
{

    final FragmentLife_ fragment;

    LifeClickListener1(FragmentLife_ fragmentlife_)
    {
        fragment = fragmentlife_;
    }

    /**
     * Clicks go to the fragment's handleClick, with the clicked view.
     */
    public final void onClick(View view)
    {
        fragment.handleClick(view);
    }
}
