/*
 * Forwards every click on the view it is attached to into the activity's close method, whichever
 * view was clicked.
 */
package com.torbenex.news.ui;

import android.view.View;

final class CodeClickListener implements View.OnClickListener {
    final CodeActivity_ activity;

    CodeClickListener(CodeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.close();
    }
}
