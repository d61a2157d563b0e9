/*
 * Forwards clicks on its attached view to FragmentRadio_.handleClick, passing the view so the
 * fragment can branch on it.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class RadioClickListener implements View.OnClickListener {
    final FragmentRadio_ fragment;

    RadioClickListener(FragmentRadio_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleClick(view);
    }
}
