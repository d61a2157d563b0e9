/*
 * Passes the raw list position to TravelActivity_.openDetails, which subtracts one for the header,
 * so position 3 opens travelList[2].
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.AdapterView;

final class TravelItemClickListener implements AdapterView.OnItemClickListener {
	final TravelActivity_ activity;

	TravelItemClickListener(TravelActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		activity.openDetails(position);
	}
}
