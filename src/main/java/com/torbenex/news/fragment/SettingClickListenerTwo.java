/*
 * Sends each click to FragmentSetting_.onSettingClick with the clicked view, like its sibling
 * setting click listeners.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class SettingClickListenerTwo implements View.OnClickListener {
    final FragmentSetting_ fragment;

    SettingClickListenerTwo(FragmentSetting_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onSettingClick(view);
    }
}
