package com.torbenex.news.fragment;

import android.view.View;

final class LifeClickListener2
    implements android.view.View.OnClickListener
{

    final FragmentLife_ fragment;

    LifeClickListener2(FragmentLife_ fragmentlife_)
    {
        fragment = fragmentlife_;
    }

    /**
     * Same static handler as the other Life listeners; the view is ignored.
     */
    public final void onClick(View view)
    {
        FragmentLife_.handleClick();
    }
}
