/*
 * Passes the tapped row's position to FragmentVariety_.onTypeClick, dropping the view and row id,
 * so the fragment acts on the position alone.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

final class VarietyItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentVariety_ fragment;

    VarietyItemClickListener(FragmentVariety_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onTypeClick(position);
    }
}
