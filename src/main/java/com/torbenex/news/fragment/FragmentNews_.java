/*
 * Binds FragmentNews to the fragment_news layout through the androidannotations notifier. onCreate
 * copies the newsCode argument into typeId and registers this fragment, and onCreateView inflates
 * or reuses the view. onViewCreated then fires onViewChanged, which binds the list and its
 * row-click listener and calls initView.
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

public final class FragmentNews_ extends FragmentNews implements HasViews,
		OnViewChangedListener {

	private View protectedContentView_;

	private final OnViewChangedNotifier protectedOnViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swapping in this instance's notifier around registration and super.onCreate ties the
		// listener to this fragment; the prior notifier is put back afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(protectedOnViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		init_(savedInstanceState);

		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	private void init_(Bundle savedInstanceState) {
		Bundle args_ = getArguments();
		if (args_ != null) {
			if (args_.containsKey("newsCode")) {
				// The argument key is newsCode even though the field filled is typeId.
				typeId = args_.getInt("newsCode");
			}
		}
	}

	public static NewsBuilder builder() {
		return new NewsBuilder();
	}

	@Override
	public View findViewById(int id) {
		// Null before onCreateView, so view lookups only work once the content view exists.
		return (protectedContentView_ == null) ? null : protectedContentView_
				.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		protectedContentView_ = super.onCreateView(inflater, container,
				savedInstanceState);
		// Falls back to inflating fragment_news only if the base class supplied no view.
		if (protectedContentView_ == null) {
			protectedContentView_ = inflater.inflate(R.layout.fragment_news,
					container, false);
		}
		return protectedContentView_;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		protectedOnViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Uses the same layout and list id as FragmentNewsList_, but rows here go to
		// NewsRowClickListener and setup runs through initView.
		listView = (SingleLayoutListView) hasViews.findViewById(R.id.newslv);
		if (listView != null) {
			listView
					.setOnItemClickListener(new NewsRowClickListener(FragmentNews_.this));
		}
		initView();
	}
}
