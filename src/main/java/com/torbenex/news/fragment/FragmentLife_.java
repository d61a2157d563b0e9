/*
 * Binds FragmentLife's tiles. onCreateView supplies the fragment_life layout. onViewCreated fires
 * this object's notifier, which calls onViewChanged to look up eight image views and give click
 * listeners to five of them. Unlike the other screens, no setup method runs after binding.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torbenex.news.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentLife_ extends FragmentLife implements HasViews,
		OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public View findViewById(int id) {
		// Returns null until onCreateView stores the root.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The swap lasts only for super.onCreate, so the listener registration reaches this
		// instance's notifier, and the previous notifier is restored afterwards.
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
			rootView = inflater.inflate(R.layout.fragment_life, container,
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
		ggl = (ImageView) hasViews.findViewById(R.id.ggl);
		xmtywIcon = (ImageView) hasViews.findViewById(R.id.xmtyw);
		wysjmIcon = (ImageView) hasViews.findViewById(R.id.wysjm);
		lyjdIcon = (ImageView) hasViews.findViewById(R.id.lyjd);
		cxcxIcon = (ImageView) hasViews.findViewById(R.id.cxcx);
		zcrfcIcon = (ImageView) hasViews.findViewById(R.id.zcrfc);
		hatIcon = (ImageView) hasViews.findViewById(R.id.hat);
		clwzIcon = (ImageView) hasViews.findViewById(R.id.clwz);
		// Only five of the eight tiles get listeners; the other three are looked up but react to
		// nothing. Each listener is attached only when its view exists in the layout.
		if (zcrfcIcon != null) {
			zcrfcIcon.setOnClickListener(new LifeClickListener1(this));
		}
		if (hatIcon != null) {
			hatIcon.setOnClickListener(new LifeClickListener2(this));
		}
		if (ggl != null) {
			ggl.setOnClickListener(new LifeClickListener3(this));
		}
		if (clwzIcon != null) {
			clwzIcon.setOnClickListener(new LifeClickListener4(this));
		}
		if (cxcxIcon != null) {
			cxcxIcon.setOnClickListener(new LifeClickListener5(this));
		}

	}

}
