/*
 * Passes each click straight to the activity's shared onClick handler, handing over the clicked
 * view unchanged.
 */
package com.torbenex.news.ui;

import android.view.View;

final class LifeCClickListener implements View.OnClickListener {
    final LifeActivity_ activity;

    LifeCClickListener(LifeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onClick(view);
    }
}
