package com.torbenex.news.fragment;

import android.view.View;

final class LifeClickListener5
    implements android.view.View.OnClickListener
{

    final FragmentLife_ fragment;

    LifeClickListener5(FragmentLife_ fragmentlife_)
    {
        fragment = fragmentlife_;
    }

    /**
     * Same handler as the other Life listeners, with the clicked view.
     */
    public final void onClick(View view)
    {
        fragment.handleClick(view);
    }
}
