/*
 * Attaches FragmentRadioList to the activity_audiolist layout with the androidannotations
 * notifier. onCreate registers this fragment, and onCreateView inflates or reuses the view.
 * onViewCreated then triggers onViewChanged, which binds the list, the back button and the title,
 * attaches their listeners and starts loading.
 */
package com.torbenex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.views.SingleLayoutListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FragmentRadioList_ extends FragmentRadioList implements
HasViews, OnViewChangedListener {
private View protectedContentView_;

private final OnViewChangedNotifier protectedOnViewChangedNotifier_ = new OnViewChangedNotifier();

@Override
public void onCreate(Bundle savedInstanceState) {
    // This instance's notifier is current only during registration and super.onCreate; the
    // previous one is restored after.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
            .replaceNotifier(protectedOnViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
}


public static RadioListBuilder builder() {
    return new RadioListBuilder();
}

@Override
public View findViewById(int id) {
    // Returns null until onCreateView has run.
    return (protectedContentView_ == null) ? null
            : protectedContentView_.findViewById(id);
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    protectedContentView_ = super.onCreateView(inflater, container,
            savedInstanceState);
    // The base class's view wins; the layout is inflated only when it returned null.
    if (protectedContentView_ == null) {
        protectedContentView_ = inflater.inflate(
                R.layout.activity_audiolist, container, false);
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
    // All three views are looked up before initAudioList, which uses titleView and listView
    // without null checks, so the layout must contain audiolv and titleTV.
    listView = (SingleLayoutListView) hasViews
            .findViewById(R.id.audiolv);
    backButton = (Button) hasViews.findViewById(R.id.backBtn);
    titleView = (TextView) hasViews.findViewById(R.id.titleTV);
    if (backButton != null) {
        backButton.setOnClickListener(new RadioListButtonClickListener(FragmentRadioList_.this));
    }
    if (listView != null) {
        listView.setOnItemClickListener(new RadioListItemClickListener(FragmentRadioList_.this));
    }
    initAudioList();
}
}
