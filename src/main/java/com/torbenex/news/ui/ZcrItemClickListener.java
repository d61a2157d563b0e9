/*
 * List item listener that drops the view and the row id and passes only the raw position to
 * ZcrListActivity_.onItemClick; no header offset is subtracted here.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.AdapterView;

final class ZcrItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final ZcrListActivity_ activity;

	ZcrItemClickListener(ZcrListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		activity.onItemClick(position);
	}

}
