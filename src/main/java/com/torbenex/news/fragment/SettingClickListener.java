/*
 * Forwards each click on its attached view to FragmentSetting_.onSettingClick, which branches on
 * the view it receives.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class SettingClickListener implements View.OnClickListener {
    final FragmentSetting_ fragment;

    SettingClickListener(FragmentSetting_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onSettingClick(view);
    }
}
