/*
 * Opens the news list screen for the type at the tapped position in the host's newsList, passing
 * that entry's type code and name.
 */
package com.torbenex.news.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.torbenex.news.ui.NewsListCSActivity_;

final class LoveTypeClickListener implements android.widget.AdapterView.OnItemClickListener {
	final FragmentLove host;

	LoveTypeClickListener(FragmentLove fragmentlove) {
		host = fragmentlove;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		// position indexes the list directly with no offset, and an out-of-range position throws.
		NewsListCSActivity_.intentBuilder(host.getActivity())
				.typeCode(host.newsList.getList().get(position).getTypeCode())
				.typeName(host.newsList.getList().get(position).getTypeName()).start();
	}
}
