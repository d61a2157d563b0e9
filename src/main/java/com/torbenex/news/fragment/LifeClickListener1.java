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
     * Clicks go to the static FragmentLife_.handleClick; the view is not passed.
     */
    public final void onClick(View view)
    {
        FragmentLife_.handleClick();
    }
}
