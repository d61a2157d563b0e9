package com.torbenex.news.fragment;

import android.view.View;

final class ImageFragmentClickListener
    implements android.view.View.OnClickListener
{

    final FragmentImage_ fragment;

    ImageFragmentClickListener(FragmentImage_ fragmentimage_)
    {
        fragment = fragmentimage_;
    }

    /**
     * Every click runs the static onImageClick; the clicked view is not passed on.
     */
    public final void onClick(View view)
    {
        FragmentImage_.onImageClick();
    }
}
