/*
 * Opens the sub page for a tapped row by passing the row position to
 * RadioListActivity_.openSubPage; the row view and id are ignored.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.AdapterView;

final class RadioListItemClickListener
		implements AdapterView.OnItemClickListener {

	final RadioListActivity_ activity;

	RadioListItemClickListener(RadioListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent_, View view,
			int position, long id_) {
		activity.openSubPage(position);
	}

}
