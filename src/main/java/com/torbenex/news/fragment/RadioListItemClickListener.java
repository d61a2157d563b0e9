/*
 * Passes the tapped row's position to FragmentRadioList_.openSubList; the view and row id are
 * dropped, so the fragment works from the position alone.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

final class RadioListItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentRadioList_ fragment;

    RadioListItemClickListener(FragmentRadioList_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.openSubList(position);
    }
}
