/*
 * Binds NewsDetailsActivity's views and its launch extra at runtime, then hands off to initViews.
 * onCreate makes this instance's notifier current, registers the activity as its listener, loads
 * the newsInfo extra and runs the superclass onCreate. It then restores the previous notifier and
 * sets the layout. Every setContentView overload notifies the listener, so onViewChanged finds the
 * views, attaches click listeners and calls initViews. The extra is loaded before the layout is
 * set because initViews reads newsInfo.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.torbenex.news.R;
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.views.TitleTV;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("ALL")
public final class NewsDetailsActivity_
    extends NewsDetailsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each instance has its own notifier, so listeners registered during this activity's onCreate
     * go only to this instance.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier that was current before is saved and put back after super.onCreate, so the
        // notifier in use outside this call is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers onViewChanged and so initViews; it comes after
        // loadExtras so that newsInfo has already been read.
        setContentView(R.layout.activity_news_details);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies after the superclass sets the view, so any later setContentView
        // call binds the views again and reruns initViews.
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
        // Below SDK level 5, a first, non-repeated back press is also sent to onBackPressed; the
        // key still reaches the superclass in every case.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view missing from the layout comes back null. The field assignments do not check for
        // this, but the click listeners below are attached only to views that exist.
        followLayout = ((RelativeLayout) hasViews.findViewById(R.id.followRR));
        titleView = ((TitleTV) hasViews.findViewById(R.id.titleTV));
        sourceView = ((TextView) hasViews.findViewById(R.id.news_source));
        imageLayout = ((RelativeLayout) hasViews.findViewById(R.id.imgLayout));
        commentCountView = ((TextView) hasViews.findViewById(R.id.new_commment_nums));
        sendButton = ((Button) hasViews.findViewById(R.id.sendBtn));
        dateView = ((TextView) hasViews.findViewById(R.id.news_time));
        contentView = ((WebView) hasViews.findViewById(R.id.news_content));
        cancelButton = ((Button) hasViews.findViewById(R.id.cancleBtn));
        videoImage = ((ImageView) hasViews.findViewById(R.id.videoImg));
        newsImage = ((NetworkImageView) hasViews.findViewById(R.id.newsImg));
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        if (view_backBtn!= null) {
            view_backBtn.setOnClickListener(new NewsDetailsBackListener(this));
        }
        View view_shareBtn = hasViews.findViewById(R.id.shareBtn);
        if (view_shareBtn!= null) {
            view_shareBtn.setOnClickListener(new NewsDetailsShareListener(this));
        }
        View view_followBtn = hasViews.findViewById(R.id.followBtn);
        if (view_followBtn!= null) {
            view_followBtn.setOnClickListener(new NewsDetailsCommentListener(this));
        }
        if (newsImage!= null) {
            newsImage.setOnClickListener(new NewsDetailsImageListener(this));
        }
        if (videoImage!= null) {
            videoImage.setOnClickListener(new NewsDetailsVideoListener(this));
        }
        // Runs last, after every view field is assigned, because initViews writes to them.
        initViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reloads the extra from the new intent but does not rerun initViews, so the content
        // already shown stays until the views are bound again.
        loadExtras();
    }

    private void loadExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!= null) {
            // newsInfo is replaced only when the key is present; otherwise it keeps its earlier
            // value, which is null on first launch.
            if (bundle.containsKey("newsInfo")) {
                newsInfo = ((NewsInfo) bundle.getSerializable("newsInfo"));
            }
        }
    }

    /**
     * Returns a builder for launching this screen; openNewsDetail in the list screen chains
     * newsInfo(...) on it.
     */
    public static NewsDetailsIntentBuilder createBuilder(Context context) {
        return new NewsDetailsIntentBuilder(context);
    }

}
