/*
 * Sends clicks on its attached view to FragmentPublishImage_.handleClick; the behaviour depends
 * entirely on which view the fragment receives.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class PublishImageClickListenerThree implements View.OnClickListener {
    final FragmentPublishImage_ fragment;

    PublishImageClickListenerThree(FragmentPublishImage_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleClick(view);
    }
}
