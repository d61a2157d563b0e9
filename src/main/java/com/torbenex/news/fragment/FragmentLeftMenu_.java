/*
 * Binds FragmentLeftMenu's views. onCreateView supplies the fragment_left_menu layout.
 * onViewCreated fires this object's notifier, which calls onViewChanged: it looks up the avatar,
 * name, grid and exit button, attaches a click listener to each of six tappable views, and then
 * builds the menu grid.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.library.matt.views.CircleImageView;
import com.torbenex.news.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentLeftMenu_ extends FragmentLeftMenu implements
		HasViews, OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public View findViewById(int id) {
		// Returns null until onCreateView stores the root.
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier swap lasts only for super.onCreate, and the previous notifier is restored
		// afterwards, so the registration goes to this instance alone.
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
			rootView = inflater.inflate(R.layout.fragment_left_menu, container,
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
		avatarView = (CircleImageView) hasViews.findViewById(R.id.headImg);
		nameView = (TextView) hasViews.findViewById(R.id.nameTV);
		gridView = (GridView) hasViews.findViewById(R.id.gridview);
		exitButton = (Button) hasViews.findViewById(R.id.exitBtn);
		View view_publishImg = hasViews.findViewById(R.id.publishImg);
		// A tappable view gets a listener only when the layout contains it; a missing id is
		// skipped instead of throwing.
		if (view_publishImg != null) {
			view_publishImg.setOnClickListener(new LeftMenuClickListener1(this));
		}
		View view_feedback = hasViews.findViewById(R.id.feedback);
		if (view_feedback != null) {
			view_feedback.setOnClickListener(new LeftMenuClickListener2(this));
		}
		View view_codell = hasViews.findViewById(R.id.codeLL);
		if (view_codell != null) {
			view_codell.setOnClickListener(new LeftMenuClickListener3(this));
		}
		View view_setting = hasViews.findViewById(R.id.setting);
		if (view_setting != null) {
			view_setting.setOnClickListener(new LeftMenuClickListener4(this));
		}
		if (exitButton != null) {
			exitButton.setOnClickListener(new LeftMenuClickListener5(this));
		}
		if (avatarView != null) {
			avatarView.setOnClickListener(new LeftMenuClickListener6(this));
		}
		// initGrid uses gridView without a null check, so the layout must contain the gridview id.
		initGrid();
	}

}
