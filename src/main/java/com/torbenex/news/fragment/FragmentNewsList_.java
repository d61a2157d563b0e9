/*
 * Binds FragmentNewsList to the fragment_news layout through the androidannotations view-change
 * notifier. onCreate reads the newsCode argument and registers this fragment, and onCreateView
 * inflates or reuses the content view. onViewCreated then triggers onViewChanged, which looks up
 * the list view, attaches the item-click listener and starts the first load through initListView.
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

public final class FragmentNewsList_ extends FragmentNewsList implements
		HasViews, OnViewChangedListener {

	private View contentView_;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This fragment's notifier is current only while registering and during super.onCreate;
		// the previous one is then restored. This ties the listener to this instance's notifier.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Arguments are read before super.onCreate, so newsCode is already set when the base class
		// runs.
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	private void init_(Bundle savedInstanceState) {
		Bundle args_ = getArguments();
		if (args_ != null) {
			if (args_.containsKey("newsCode")) {
				newsCode = args_.getInt("newsCode");
			}
		}
	}

	public static NewsListBuilder builder() {
		return new NewsListBuilder();
	}

	@Override
	public View findViewById(int id) {
		// Returns null until onCreateView has stored the content view.
		return (contentView_ == null) ? null : contentView_.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView_ = super.onCreateView(inflater, container,
				savedInstanceState);
		// The layout is inflated only when the base class returned no view. attachToRoot is false
		// because the fragment manager adds the view itself.
		if (contentView_ == null) {
			contentView_ = inflater.inflate(R.layout.fragment_news, container,
					false);
		}
		return contentView_;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		listView = (SingleLayoutListView) hasViews.findViewById(R.id.newslv);
		if (listView != null) {
			listView
					.setOnItemClickListener(new NewsListItemClickListener(this));
		}
		// initListView dereferences listView without a check, so the layout must contain newslv.
		initListView();
	}
}
