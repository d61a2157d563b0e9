/*
 * Binds NewsListActivity's views and its type and title extras at runtime. onCreate makes this
 * instance's notifier current, registers the activity on it, reads the extras and runs the
 * superclass onCreate. It then restores the previous notifier and sets the layout, which triggers
 * onViewChanged. That callback finds the title, back button and list, attaches the click listeners
 * and calls initViews, which needs title for the header text and type for the first request.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.views.SingleLayoutListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("ALL")
public final class NewsListActivity_
    extends NewsListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before the layout is set, since setting it leads to initViews and the
        // first loadPage, which sends type.
        loadExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_news_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first back press also goes to onBackPressed before the superclass
        // sees the key.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.titleTV));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        listView = ((SingleLayoutListView) hasViews.findViewById(R.id.newslv));
        // Listeners are attached only when the view is present; item clicks on the list go to a
        // listener that holds this activity.
        if (backButton!= null) {
            backButton.setOnClickListener(new NewsListClickListener(this));
        }
        if (listView!= null) {
            listView.setOnItemClickListener(new NewsListItemClickListener(this));
        }
        // Called after all three fields are assigned; initViews uses titleView and listView
        // directly.
        initViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // The new intent's extras update type and title for later requests, but the title text
        // already shown is not reset.
        loadExtras();
    }

    private void loadExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!= null) {
            // Each extra is copied only when its key is present, so an absent key keeps the
            // field's earlier value.
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
        }
    }

    public static NewsListIntentBuilder createBuilder(Context context) {
        return new NewsListIntentBuilder(context);
    }

}
