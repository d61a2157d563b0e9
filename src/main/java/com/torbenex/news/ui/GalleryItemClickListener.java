/*
 * Looks up the tapped gallery position at the same index in LifeActivity_.homeNewsList and opens
 * that item's details page in DetailsActivity_, built from its id. The index only matches while
 * the gallery was filled from homeNewsList in order; any lookup failure is printed, and nothing
 * opens.
 */
package com.torbenex.news.ui;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.net.RequestParams;

/**
 * Opens the details page of the tapped gallery picture.
 */
final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final LifeActivity_ activity;

	GalleryItemClickListener(LifeActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// A tap before any picture arrived (position -1) is caught and printed, and does nothing.
		try {
			DetailsActivity_.createBuilder(activity)
					.url(RequestParams.detailsUrl(activity.homeNewsList.get(position).getId()))
					.title("详情页").start();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
