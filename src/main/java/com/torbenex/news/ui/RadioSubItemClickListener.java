/*
 * Opens the player for a tapped row by passing its position to RadioSubActivity_.openPlayer; the
 * row view and id are ignored.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.AdapterView;

final class RadioSubItemClickListener
		implements AdapterView.OnItemClickListener {

	final RadioSubActivity_ activity;

	RadioSubItemClickListener(RadioSubActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent_, View view,
			int position, long id_) {
		activity.openPlayer(position);
	}

}
