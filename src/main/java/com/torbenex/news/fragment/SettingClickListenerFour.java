/*
 * Passes the clicked view unchanged to FragmentSetting_.onSettingClick, the same handler the other
 * setting click listeners use.
 */
package com.torbenex.news.fragment;

import android.view.View;

final class SettingClickListenerFour implements View.OnClickListener {
    final FragmentSetting_ fragment;

    SettingClickListenerFour(FragmentSetting_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onSettingClick(view);
    }
}
