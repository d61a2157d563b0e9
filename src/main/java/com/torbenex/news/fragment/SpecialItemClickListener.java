/*
 * Passes the tapped row's position to FragmentSpecial_.onSpecialAction; the view and id are
 * ignored, so only the adapter position reaches the fragment.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

final class SpecialItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentSpecial_ fragment;

    SpecialItemClickListener(FragmentSpecial_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onSpecialAction(position);
    }
}
