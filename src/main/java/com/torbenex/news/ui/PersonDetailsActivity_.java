/*
 * Binds PersonDetailsActivity to its layout and its launch extras, and routes picker, camera and
 * crop results back into it. onCreate reads the "userIcon" extra and then sets the layout. This
 * fires onViewChanged, which looks up the views, attaches click listeners and calls initViews.
 * onActivityResult joins the image flow together: a capture (200) or a pick (201) leads to
 * cropImage, and the crop result (202) leads to handleCropResult. exit is sent to
 * AndroidAnnotations' BackgroundExecutor, and superExit reaches the base finish.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.library.matt.views.CircleImageView;
import com.torbenex.news.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonDetailsActivity_ extends PersonDetailsActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    public static PersonDetailsIntentBuilder intentBuilder(Context context) {
        return new PersonDetailsIntentBuilder(context);
    }

    // runs the base exit(), bypassing the background dispatch
    static void runSuperExit(PersonDetailsActivity_ activity) {
        activity.superExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // During super.onCreate this activity's notifier is installed and this activity is
        // registered as its listener. The old notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // userIconUrl must be set before the layout, because initViews loads the avatar from it
        // right away.
        readExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.activity_person);
    }

    /**
     * Each overload notifies after the layout is set, so a new layout rebinds the views and runs
     * initViews again.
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
        nicknameInput = ((EditText) hasViews.findViewById(R.id.nicknameET));
        avatarView = ((CircleImageView) hasViews.findViewById(R.id.headImg));
        usernameView = ((TextView) hasViews.findViewById(R.id.unTV));
        submitButton = ((Button) hasViews.findViewById(R.id.submitBtn));
        // The submit and avatar listeners are attached only when the layout contains those views.
        if (submitButton != null) {
            submitButton.setOnClickListener(new PersonClickListener(this));
        }
        if (avatarView != null) {
            avatarView.setOnClickListener(new PersonEditClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.backBtn);
            if (view != null) {
                // The back button gets PersonBackClickListener rather than the listener used by
                // the submit button.
                view.setOnClickListener(new PersonBackClickListener(this));
            }
        }
        // initViews uses avatarView and usernameView without null checks, so the layout must
        // contain both.
        initViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only userIconUrl is updated. The avatar already loaded stays as it is.
        readExtras();
    }

    private void readExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("userIcon")) {
                userIconUrl = extras_.getString("userIcon");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 the first back-key press goes to onBackPressed. super still
        // receives the event.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dispatched by requestCode alone, and resultCode is not read here.
        switch (requestCode) {
            case 202:
                handleCropResult(data);
                break;
            case 200:
                cropCapturedPhoto();
                break;
            case 201:
                // A picked image arrives as the intent's data URI, and the branch is skipped when
                // data is null.
                if (data != null) {
                    cropImage(data.getData());
                }
                break;
        }
    }

    @Override
    public void exit() {
        // Instead of finishing directly, exit schedules PersonDetailsBackgroundTask on
        // AndroidAnnotations' BackgroundExecutor.
        BackgroundExecutor.execute(new PersonDetailsBackgroundTask(this, "", ""));
    }

    /**
     * Calls the base exit(), which finishes the activity. Every exit() call on this class goes
     * through the override above, so this method is the only route to the base version.
     */
    private void superExit() {
        super.exit();
    }

}
