/*
 * Opens the details page for the tapped item of the host's homeNewsList, building the URL from
 * that item's id.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.net.RequestParams;
import com.torbenex.news.ui.DetailsActivity_;

final class LoveItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final FragmentLove host;

	LoveItemClickListener(FragmentLove fragmentlove) {
		host = fragmentlove;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		// Any exception while looking up the item or starting the screen, such as a null list or
		// an out-of-range position, is printed and the tap is ignored.
		try {
			DetailsActivity_.createBuilder(host.getActivity())
					.url(RequestParams.detailsUrl(host.homeNewsList.get(position).getId()))
					.title("详情页").start();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
