/*
 * Generated subclass that lays out CodeActivity and binds its view. onCreate runs the superclass's
 * creation with this activity's view notifier installed. Each setContentView override then fires
 * that notifier, which calls onViewChanged to look up the back button and attach its listener. The
 * view lookup therefore depends on onCreate registering the listener before setContentView is
 * called.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torbenex.news.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CodeActivity_ extends CodeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public CodeActivity_()
    {
    }

    public static CodeActivityIntentBuilder intent(Context context)
    {
        // Returns a CodeActivityIntentBuilder for starting this activity from the given context.
        return new CodeActivityIntentBuilder(context);
    }

    public final void onCreate(Bundle bundle)
    {
        // The current notifier is swapped out for viewNotifier and this activity is registered on
        // it, so listeners registered during super.onCreate attach to viewNotifier. The previous
        // notifier is restored right after.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // Inflating the layout triggers notifyViewChanged, which calls onViewChanged below.
        setContentView(R.layout.activity_code);
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key is handled by hand only below SDK 5, and only on the first press (repeat
        // count 0). The event still goes to super either way.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void onViewChanged(HasViews hasviews)
    {
        // A layout without R.id.backBtn yields null, and then no listener is attached.
        backButton = (Button)hasviews.findViewById(R.id.backBtn);
        if (backButton != null)
        {
            backButton.setOnClickListener(new CodeClickListener(this));
        }
    }

    /**
     * All three setContentView overloads notify after the superclass call, so views exist when
     * onViewChanged looks them up.
     */
    public final void setContentView(int layoutResID)
    {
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
}
