/*
 * Binds FragmentGroupBuy's views and starts it. onCreate registers this object on its own
 * OnViewChangedNotifier, and onCreateView supplies the fragment_groupbuy layout. onViewCreated
 * fires that notifier, which calls onViewChanged to look up the gallery and the grid and then run
 * initView.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torbenex.news.R;
import com.torbenex.news.views.TextGallery;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentGroupBuy_ extends FragmentGroupBuy implements
		HasViews, OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static GroupBuyFragmentBuilder newBuilder() {
		return new GroupBuyFragmentBuilder();
	}

	@Override
	public View findViewById(int id) {
		// Returns null until onCreateView has stored the root.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The static notifier is swapped for this instance's notifier only while super.onCreate
		// runs, so the registration lands on this object. The previous notifier is put back
		// afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// A root view from the superclass wins. The layout is inflated only when it returns none,
		// with attachToRoot false because the fragment manager attaches the view itself.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_groupbuy, container,
					false);
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		galleryView = (TextGallery) hasViews.findViewById(R.id.tg_groupbuy);
		gridView = (GridView) hasViews.findViewById(R.id.gv_groupbuy);
		// initView uses both fields, so it must run after the lookups.
		initView();
	}

}
