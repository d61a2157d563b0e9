/*
 * Subclass of DetailsActivity that reads the "webURL" and "title" intent extras into url and
 * title, binds the back button, title view and web view once the layout is set, and then calls
 * setupViews. onCreate fixes the order: the listener registers and the extras load before
 * super.onCreate, and setContentView runs last and fires onViewChanged. As a result, setupViews
 * always sees the extras already loaded. createBuilder gives callers a builder that launches this
 * screen from a Context or a support Fragment.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.torbenex.news.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DetailsActivity_
  extends DetailsActivity
  implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public static DetailsActivityBuilder createBuilder(Context context) {
    return new DetailsActivityBuilder(context);
  }

  public static DetailsActivityBuilder createBuilder(Fragment supportFragment) {
    return new DetailsActivityBuilder(supportFragment);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Making this instance's notifier the current one lets init_ register the listener with it.
    // The previous notifier is put back right after super.onCreate, so later registrations go to
    // whichever notifier was current before.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout triggers notifyViewChanged, which is what runs onViewChanged. The view
    // fields are therefore still null while super.onCreate runs.
    setContentView(R.layout.activity_details);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    loadExtras_(getIntent().getExtras());
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each view is looked up by id. backButton is null-checked before a listener is attached to
    // it.
    backButton = ((Button) hasViews.findViewById(R.id.backBtn));
    titleView = ((TextView) hasViews.findViewById(R.id.titleTV));
    webView = ((WebView) hasViews.findViewById(R.id.webView));
    if (backButton!= null) {
      backButton.setOnClickListener(new DetailsBackListener(this));
    }
    setupViews();
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Only url and title change here. Views already set up are not touched by this call.
    loadExtras_(newIntent.getExtras());
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // On SDK levels below 5 the back key is sent to onBackPressed by hand. A repeat count of 0
    // means a held key fires it only once. The event still goes on to super afterward.
    if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
      && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  private void loadExtras_(Bundle extras) {
    if (extras!= null) {
      // A null bundle skips both reads. After setIntent, a key missing from the new extras keeps
      // the value from the earlier intent.
      if (extras.containsKey("webURL")) {
        url = extras.getString("webURL");
      }
      if (extras.containsKey("title")) {
        title = extras.getString("title");
      }
    }
  }

}
