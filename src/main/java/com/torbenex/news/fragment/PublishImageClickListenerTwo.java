/*
 * Relays each click to FragmentPublishImage_.handleClick with the clicked view, like the other
 * publish-image click listeners.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class PublishImageClickListenerTwo implements View.OnClickListener {
    final FragmentPublishImage_ fragment;

    PublishImageClickListenerTwo(FragmentPublishImage_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleClick(view);
    }
}
