/*
 * Relays each click on its attached view to FragmentRadio_.handleClick, the same target as
 * RadioClickListener.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class RadioClickListenerTwo implements View.OnClickListener {
    final FragmentRadio_ fragment;

    RadioClickListenerTwo(FragmentRadio_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleClick(view);
    }
}
