/*
 * Generated subclass that wires CommentActivity to its layout and launch extras. onCreate reads
 * the newsID extra, runs the superclass creation under this activity's view notifier, then sets
 * the content view. Setting the content view fires onViewChanged, which finds the four views,
 * attaches click listeners and finally calls setupViews. setIntent re-reads the extras so that
 * newsId follows a newly delivered intent.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torbenex.news.R;
import com.torbenex.news.views.SingleLayoutListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentActivity_ extends CommentActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public CommentActivity_()
    {
    }

    public static CommentActivityIntentBuilder createBuilder(Context context)
    {
        return new CommentActivityIntentBuilder(context);
    }

    /**
     * A missing bundle or missing "newsID" key leaves newsId at its previous value, 0 on a fresh
     * instance.
     */
    private void injectExtras()
    {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.containsKey("newsID"))
            {
                newsId = bundle.getInt("newsID");
            }
        }
    }

    public final void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate and before the layout is set, so newsId is ready
        // for any request made during view setup.
        injectExtras();
        super.onCreate(bundle);
        // Restoring the previous notifier limits viewNotifier to this activity's creation.
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        setContentView(R.layout.activity_comment);
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key is handled by hand only below SDK 5, and only on the first press. The event
        // is still passed to super.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void onViewChanged(HasViews hasviews)
    {
        commentListView = (SingleLayoutListView)hasviews.findViewById(R.id.commentlv);
        submitButton = (TextView)hasviews.findViewById(R.id.submitBtn);
        contentEditText = (EditText)hasviews.findViewById(R.id.contentET);
        backButton = (TextView)hasviews.findViewById(R.id.backBtn);
        // Each listener is attached only if its view exists in the layout.
        if (backButton != null)
        {
            backButton.setOnClickListener(new CommentBackClickListener(this));
        }
        if (submitButton != null)
        {
            submitButton.setOnClickListener(new CommentSubmitClickListener(this));
        }
        // setupViews runs last because it configures commentListView and contentEditText and needs
        // them already looked up.
        setupViews();
    }

    public final void setContentView(int layoutResID)
    {
        // Each overload notifies after inflating, which is what triggers onViewChanged.
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    public final void setContentView(View view)
    {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    public final void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewNotifier.notifyViewChanged(this);
    }

    public final void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Without this, a replacement intent would not update newsId.
        injectExtras();
    }
}
