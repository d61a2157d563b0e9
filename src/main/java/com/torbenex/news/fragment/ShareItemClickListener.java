/*
 * Holds a share fragment reference and gives the item-click callback an empty body, so taps on the
 * bound adapter view trigger nothing.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

final class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentShare fragment;

    ShareItemClickListener(FragmentShare fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
