/*
 * Relays clicks on its attached view to FragmentSetting_.onSettingClick, leaving all choice of
 * action to the fragment.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class SettingClickListenerThree implements View.OnClickListener {
    final FragmentSetting_ fragment;

    SettingClickListenerThree(FragmentSetting_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onSettingClick(view);
    }
}
