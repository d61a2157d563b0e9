/*
 * Concrete special fragment that inflates its grid layout. Once the view is created, it binds the
 * grid, attaches the item click listener and sends the single data request with request code 0.
 * The notifier swap in onCreate is what routes the view-created notification to onViewChanged.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torbenex.news.R;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentSpecial_ extends FragmentSpecial implements HasViews,
		OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static SpecialBuilder newBuilder() {
		return new SpecialBuilder();
	}

	@Override
	public final View findViewById(int id) {
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			// Inflated without attaching, since the fragment framework adds the returned view to
			// the container itself.
			rootView = inflater.inflate(R.layout.fragmnet_special, container,
					false);
		}
		return rootView;
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		gridView = (GridView) hasViews.findViewById(R.id.specialGV);
		// The listener is attached only if the grid exists, but the request below is sent
		// regardless, and both of its callbacks use gridView.
		if (gridView != null) {
			gridView.setOnItemClickListener(new SpecialItemClickListener(this));
		}
		// No request parameters are sent; the URL comes from RequestParams.buildUrl with the value
		// 3, and the reply goes to FragmentSpecial.onResponse.
		new HttpRequest(RequestParams.buildUrl("http://portal.example", 3), null,
				this, 0).execute();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

}
