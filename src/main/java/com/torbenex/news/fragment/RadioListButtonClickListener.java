/*
 * Sends clicks on its attached view to FragmentRadioList_.handleViewClick, which gets the clicked
 * view to decide what to do.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class RadioListButtonClickListener implements View.OnClickListener {
    final FragmentRadioList_ fragment;

    RadioListButtonClickListener(FragmentRadioList_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.handleViewClick(view);
    }
}
