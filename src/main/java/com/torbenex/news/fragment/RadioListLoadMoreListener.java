/*
 * When the audio list asks for more rows, advances the fragment's page counter and then calls
 * requestAudioPage with flag 1.
 */
package com.torbenex.news.fragment;

import com.torbenex.news.views.SingleLayoutListView;

final class RadioListLoadMoreListener implements SingleLayoutListView.OnLoadMoreListener {
    final FragmentRadioList fragment;

    RadioListLoadMoreListener(FragmentRadioList fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // The increment comes first, so a page of 4 is already 5 when requestAudioPage runs.
        fragment.page = fragment.page + 1;

        fragment.requestAudioPage(1);
    }
}
