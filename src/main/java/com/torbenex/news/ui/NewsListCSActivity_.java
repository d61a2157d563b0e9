/*
 * Binds NewsListCSActivity to its layout and its launch extras through the AndroidAnnotations
 * notifier API. onCreate reads the "type" and "title" extras, then sets the layout, which fires
 * onViewChanged. onViewChanged looks up the back button, title and list, attaches their listeners
 * and calls initViews, which starts the first load. The extras must be read before the layout is
 * set, because initViews uses the title right away and the first request uses the type.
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

public final class NewsListCSActivity_ extends NewsListCSActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    public static NewsListCSIntentBuilder intentBuilder(Context context) {
        return new NewsListCSIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // During super.onCreate this activity's notifier is installed as the current one, and this
        // activity is registered as its listener. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.activity_news_list);
    }

    /**
     * Each setContentView overload notifies listeners after the layout is set. So any layout
     * change runs onViewChanged again, rebinding views and calling initViews, which starts a new
     * load.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        titleView = ((TextView) hasViews.findViewById(R.id.titleTV));
        listView = ((SingleLayoutListView) hasViews.findViewById(R.id.newslv));
        // Listeners are attached only when the layout contains the view. initViews still runs
        // regardless, and it uses titleView and listView directly.
        if (backButton != null) {
            backButton.setOnClickListener(new NewsListCSClickListener(this));
        }
        if (listView != null) {
            listView.setOnItemClickListener(new NewsListCSItemClickListener(this));
        }
        initViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the fields are refreshed from the new intent. The title already shown and the
        // loaded list are not updated here.
        readExtras();
    }

    private void readExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("type")) {
                newsType = extras_.getString("type");
            }
            if (extras_.containsKey("title")) {
                pageTitle = extras_.getString("title");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 the first back-key press is routed to onBackPressed. The event is
        // still passed on to super afterwards.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
