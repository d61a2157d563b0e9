/*
 * Wires FragmentContent through the notifier sequence. onCreate registers this fragment while its
 * own notifier is current, and onCreateView produces the root. onViewCreated then triggers
 * onViewChanged, which looks up the four views, attaches their listeners and calls initView.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.torbenex.news.R;
import com.torbenex.news.views.TabStrip;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentContent_ extends FragmentContent implements HasViews, OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public View findViewById(int id) {
		// Lookups go through the inflated root, so they return null before onCreateView.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The swap makes registerOnViewChangedListener attach to this fragment's notifier.
		// Restoring the previous notifier afterwards keeps other components' registrations off
		// this one.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			// fragment_content is inflated only when the parent class supplies no view.
			rootView = inflater.inflate(R.layout.fragment_content, container, false);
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
		viewPager = (ViewPager) hasViews.findViewById(R.id.viewPager);
		tabStrip = (TabStrip) hasViews.findViewById(R.id.tabStrip);
		tabGrid = (GridView) hasViews.findViewById(R.id.tabGrid);
		moreButton = (Button) hasViews.findViewById(R.id.moreBtn);
		// Each listener is attached only if its view was found in the layout.
		if (moreButton != null) {
			moreButton.setOnClickListener(new ContentClickListener(this));
		}
		if (tabGrid != null) {
			tabGrid.setOnItemClickListener(new ContentItemClickListener(this));
		}
		if (viewPager != null) {
			viewPager.setOnPageChangeListener(new ContentPageChangeListener(this));
		}
		// initView runs last, after all four fields are assigned, because it uses the strip, grid
		// and pager directly.
		initView();
	}
}
