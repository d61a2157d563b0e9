/*
 * Concrete type-list fragment: it inflates its layout and, after the view is created, binds the
 * list, sets its item click listener and runs initView, which starts the first load. onCreate
 * registers this object on its own notifier so that the notification from onViewCreated reaches
 * onViewChanged.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbenex.news.R;
import com.torbenex.news.views.SingleLayoutListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentVariety_ extends FragmentVariety implements HasViews, OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static VarietyBuilder newBuilder() {
		return new VarietyBuilder();
	}

	@Override
	public final View findViewById(int id) {
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The previous notifier is restored after super.onCreate, so the swap lasts only for this
		// call.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_variety, container, false);
		}
		return rootView;
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		listView = (SingleLayoutListView) hasViews.findViewById(R.id.varleylv);
		// The click listener is conditional, but initView runs regardless and uses listView, so
		// the layout must provide this id.
		if (listView != null) {
			listView.setOnItemClickListener(new VarietyItemClickListener(this));
		}
		initView();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

}
