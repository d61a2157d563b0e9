/*
 * Subclass of LifeActivity that loads the array_cxcx string array into optionNames and binds the
 * back button, eight image tiles and the TextGallery once the layout is set. It gives each tile
 * and the back button its own LifeClickListener, then styles and starts the gallery. Finally it
 * fires the request whose code-0 reply LifeActivity.onResponse turns into gallery items. onCreate
 * registers for view-change notices and reads resources before super.onCreate, and it sets the
 * layout last so all of this runs only after the views exist.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.torbenex.news.R;
import com.torbenex.news.net.HttpRequest;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.views.TextGallery;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 生活服务
 */
public final class LifeActivity_
        extends LifeActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Returns a LifeActivityIntentBuilder for starting this screen from a Context.
     */
    public static LifeActivityIntentBuilder createBuilder(Context context) {
        return new LifeActivityIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is current only for the length of super.onCreate, which is long enough for
        // init_ to register this activity with it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.fragment_life);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getResources();
        // This is read in init_, before super.onCreate, so optionNames is already set when the
        // parent's onCreate runs.
        optionNames = resources_.getStringArray(R.array.array_cxcx);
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
      
        // These are plain id lookups into fragment_life; each may come back null if the layout
        // lacks that id.
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        zcrfcImage = ((ImageView) hasViews.findViewById(R.id.zcrfc));
        gonggaoImage = ((ImageView) hasViews.findViewById(R.id.ggl));
        gallery = ((TextGallery) hasViews.findViewById(R.id.ggw));
        xmtywImage = ((ImageView) hasViews.findViewById(R.id.xmtyw));
        wysjmImage = ((ImageView) hasViews.findViewById(R.id.wysjm));
        clwzImage = ((ImageView) hasViews.findViewById(R.id.clwz));
        hatImage = ((ImageView) hasViews.findViewById(R.id.hat));
        cxcxImage = ((ImageView) hasViews.findViewById(R.id.cxcx));
        lyjdImage = ((ImageView) hasViews.findViewById(R.id.lyjd));
      
        // Each non-null view gets a fresh LifeClickListener. A tile whose id is absent from the
        // layout is simply left without one.
        if (backButton!= null) {
            backButton.setOnClickListener(new LifeClickListener(this));
        }
      
        if (zcrfcImage!= null) {
            zcrfcImage.setOnClickListener(new LifeClickListener(this));
        }
      
        if (hatImage!= null) {
            hatImage.setOnClickListener(new LifeClickListener(this));
        }
      
        if (gonggaoImage!= null) {
            gonggaoImage.setOnClickListener(new LifeClickListener(this));
        }
      
        if (clwzImage!= null) {
            clwzImage.setOnClickListener(new LifeClickListener(this));
        }
      
        if (cxcxImage!= null) {
            cxcxImage.setOnClickListener(new LifeClickListener(this));
        }
        if (lyjdImage!= null) {
            lyjdImage.setOnClickListener(new LifeClickListener(this));
        }
        if (wysjmImage!= null) {
            wysjmImage.setOnClickListener(new LifeClickListener(this));
        }
        if (xmtywImage!= null) {
            xmtywImage.setOnClickListener(new LifeClickListener(this));
        }
        // The gallery is used without a null check, so fragment_life must contain R.id.ggw. The
        // styling puts white text over black at alpha 128 of 255 with a gray line. Switching
        // starts before any data has arrived.
        gallery.setNullImage(BitmapFactory.decodeResource(getResources(),R.drawable.gonggaolan));
        gallery.setSwitchDelat(4000);
    	gallery.setTextBGColor(Color.argb(128, 0, 0, 0));
    	gallery.setTextBGLineColor(Color.GRAY);
    	gallery.setTextColor(Color.WHITE);
    	gallery.setTextSize(12f);
    	gallery.setTextPadding(12f);
    	gallery.startSwitch();
    	gallery.setOnItemClickListener(new GalleryItemClickListener(this));
    	// Request code 0 ties this call to case 0 in LifeActivity.onResponse. No request
    	// parameters are passed, only null.
    	new HttpRequest(RequestParams.buildUrl("http://portal.example", 2), null, this, 0).execute();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, the first back key press goes to onBackPressed before super handles
        // the event.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount()== 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
