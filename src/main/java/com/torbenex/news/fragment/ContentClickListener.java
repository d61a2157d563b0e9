/*
 * Forwards each click on a view it is attached to into FragmentContent_.handleClick, passing the
 * clicked view so the fragment can tell which one fired.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class ContentClickListener implements View.OnClickListener {
    final FragmentContent_ fragment;

    ContentClickListener(FragmentContent_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleClick(view);
    }
}
