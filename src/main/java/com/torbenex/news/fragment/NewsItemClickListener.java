/*
 * Opens the news details screen for the tapped entry of the host's topNewsList, passing the whole
 * entry rather than a URL.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.ui.NewsDetailsActivity_;

final class NewsItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final FragmentNews host;

	NewsItemClickListener(FragmentNews fragmentnews) {
		host = fragmentnews;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int position,
			long id) {
		// Entries whose inforType is 3 are not opened; every other value is.
		if (host.topNewsList.get(position).getInforType() != 3) {
			NewsDetailsActivity_.createBuilder(
					host.getActivity())
					.newsInfo(host.topNewsList.get(position)).start();
		}
	}
}
