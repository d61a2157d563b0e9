/*
 * Concrete settings fragment that inflates the settings layout, looks up its rows and labels once
 * the view exists, attaches click listeners and fills in the version and font-size labels.
 * onCreate registers this object with its own change notifier, and onViewCreated later fires that
 * notifier, which calls onViewChanged to do the binding. findViewById searches only the inflated
 * root, so lookups made before onCreateView return null.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.utils.ScreenUtils;
import com.torbenex.news.utils.SessionManager;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentSetting_ extends FragmentSetting implements HasViews, OnViewChangedListener {

	private View rootView;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static SettingBuilder newBuilder() {
		return new SettingBuilder();
	}

	@Override
	public final View findViewById(int id) {
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The static notifier is swapped for this instance's own so that the registration below
		// lands on it. The previous notifier is put back after super.onCreate, so other objects
		// are unaffected.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view returned by the parent class wins; only when that is null is the settings layout
		// inflated, without attaching it to the container.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.activity_setting, container, false);
		}
		return rootView;
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		sizeText = (TextView) hasViews.findViewById(R.id.sizeTV);
		checkVersionLayout = (RelativeLayout) hasViews.findViewById(R.id.checkVersion);
		versionText = (TextView) hasViews.findViewById(R.id.versionTV);
		textSizeLayout = (RelativeLayout) hasViews.findViewById(R.id.setting_textsize);
		changePwdLayout = (RelativeLayout) hasViews.findViewById(R.id.setting_changePwd);
		backButton = (Button) hasViews.findViewById(R.id.backBtn);

		// Each listener is set only if its view was found, so a layout lacking one of these rows
		// does not fail here.
		if (checkVersionLayout != null) {
			checkVersionLayout.setOnClickListener(new SettingClickListener(this));
		}
		if (textSizeLayout != null) {
			textSizeLayout.setOnClickListener(new SettingClickListenerTwo(this));
		}
		View view_setting_aboutus = hasViews.findViewById(R.id.setting_aboutus);
		if (view_setting_aboutus != null) {
			view_setting_aboutus.setOnClickListener(new SettingClickListenerThree(this));
		}
		if (changePwdLayout != null) {
			changePwdLayout.setOnClickListener(new SettingClickListenerFour(this));
		}
		// Unlike the rows, versionText and sizeText are used without a null check, so the layout
		// must contain both ids.
		versionText.setText(ScreenUtils.getVersionName());
		// Stored font sizes 0 to 3 run from the largest label to the smallest, in the same order
		// as the action sheet items; any other value leaves the label as it is.
		switch (SessionManager.getInstance().getFontSize()) {
		case 0:
			sizeText.setText("特大字号");
			break;
		case 1:
			sizeText.setText("大字号");
			break;
		case 2:
			sizeText.setText("中字号");
			break;
		case 3:
			sizeText.setText("小字号");
			break;
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs once the view belongs to the fragment, which is what lets the findViewById calls in
		// onViewChanged return real views.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

}
