/*
 * Passes each click straight to the activity's shared onClick handler, handing over the clicked
 * view unchanged.
 */
package com.torbenex.news.ui;

import android.view.View;

final class LifeDClickListener implements View.OnClickListener {
    final LifeActivity_ activity;

    LifeDClickListener(LifeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onClick(view);
    }
}
