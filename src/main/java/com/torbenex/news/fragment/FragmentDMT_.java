/*
 * Binds the fragment_dmt layout for FragmentDMT and hands its views over. onCreate registers this
 * object with its own notifier, and onCreateView inflates the layout unless the parent class
 * already returned a view. onViewCreated then fires the notifier, which calls onViewChanged to
 * look up the grid and gallery and run initView. findViewById searches rootView only, so every
 * lookup returns null until onCreateView has run.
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

public final class FragmentDMT_ extends FragmentDMT implements HasViews,
		OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static DmtFragmentBuilder builder() {
		return new DmtFragmentBuilder();
	}

	@Override
	public View findViewById(int id) {
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This fragment's notifier is swapped in only while super.onCreate runs, then the previous
		// one is restored, so listeners registered in that window attach here and not elsewhere.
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
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_dmt, container, false);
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
		// The casts assume that gv_dmt is a GridView and tg_dmt is a TextGallery in the layout.
		gridView = (GridView) hasViews.findViewById(R.id.gv_dmt);
		galleryView = (TextGallery) hasViews.findViewById(R.id.tg_dmt);
		initView();
	}

}
