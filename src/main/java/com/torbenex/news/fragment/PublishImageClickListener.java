/*
 * Forwards each click on its attached view to FragmentPublishImage_.handleClick, which receives
 * the view and must tell the controls apart itself.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class PublishImageClickListener implements View.OnClickListener {
    final FragmentPublishImage_ fragment;

    PublishImageClickListener(FragmentPublishImage_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleClick(view);
    }
}
