/*
 * Opens the bus query page in DetailsActivity_ when its action sheet item is tapped, ignoring the
 * which index. The title is entry 1 of the array_cxcx string array, so that array needs at least
 * two entries.
 */
package com.torbenex.news.ui;

import android.content.Context;

import com.torbenex.news.R;
import com.torbenex.news.views.ActionSheetDialog;

/**
 * 出行查询 sheet, 大巴: opens its query page on the web page screen, titled by its name in
 * array_cxcx.
 */
public final class BusQueryListener implements ActionSheetDialog.OnSheetItemClickListener {
	final Context context;

	public BusQueryListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(int which) {
		DetailsActivity_.createBuilder(context).url("http://trip.portal.example/bus")
				.title(context.getResources().getStringArray(R.array.array_cxcx)[1]).start();
	}
}
