/*
 * On pull-to-refresh, resets the fragment's page to 0 and then calls requestAudioPage with flag 0,
 * the refresh counterpart of load-more's 1.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.views.SingleLayoutListView;

final class RadioListRefreshListener implements SingleLayoutListView.OnRefreshListener {
    final FragmentRadioList fragment;

    RadioListRefreshListener(FragmentRadioList fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.page = 0;
        fragment.requestAudioPage(0);
    }
}
