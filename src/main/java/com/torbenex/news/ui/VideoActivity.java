/*
 * Plays a news video with three selectable streams. initPlayer sizes both video views to a 4:3
 * box. It plays a bundled loading clip in the default view and points the main view at the lc
 * stream with its prepared, completion and touch listeners. Button clicks go through onClick to
 * switchVideo, which keeps the current position when a stream is playing. playVideo then loads the
 * chosen URL and seeks to that position. playingType records the stream currently loaded.
 */
package com.torbenex.news.ui;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.bean.NewsInfo;
import com.torbenex.news.net.RequestParams;
import com.torbenex.news.utils.ScreenUtils;
import com.torbenex.news.utils.SessionManager;

public class VideoActivity extends FlingActivity {

    VideoView defaultVideoView;
    VideoView startVideoView;

    LinearLayout typeLayout;
    ImageView tipView;

    NewsInfo newsInfo;

    float lastX, lastY;
    int maxVolume, currentVolume;
    AudioManager audioManager;

    /**
     * Starts at 2 because initPlayer loads the lc stream first; values 0, 1 and 2 stand for gq, bq
     * and lc.
     */
    private int playingType = 2;
    /**
     * The playback position, in milliseconds, carried over when switching streams; it is reset to
     * 0 if nothing was playing.
     */
    private int savedPosition = 0;

    final void onClick(View v){
        // Clicking the tip image just hides it; the three buttons select stream types 0, 1 and 2.
        switch (v.getId()){
            case R.id.tishi:
                tipView.setVisibility(View.GONE);
                break;
            case R.id.btn_gq:
                switchVideo(0);
                break;
            case R.id.btn_bq:
                switchVideo(1);
                break;
            case R.id.btn_lc:
                switchVideo(2);
                break;
        }
    }

    final void initPlayer() {
        // The tip is shown only on the first visit, but it is marked as shown every time this
        // runs.
        if (!SessionManager.getInstance().hasShownVideoTip()) {
            tipView.setVisibility(View.VISIBLE);
        }
        SessionManager.getInstance().markVideoTipShown();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        startVideoView.setOnTouchListener(new VideoTouchListener(this));
        VideoMediaController mediaController = new VideoMediaController(this, this);
        startVideoView.setMediaController(mediaController);
        ViewGroup.LayoutParams params = startVideoView.getLayoutParams();
        // Height is screen height minus 10 and width is 4/3 of that, truncated. For example, a
        // screen height of 720 gives 710 by 946.
        params.height = ScreenUtils.getScreenHeight(this) - 10;
        params.width = (ScreenUtils.getScreenHeight(this) - 10) * 4 / 3;
        startVideoView.setLayoutParams(params);
        defaultVideoView.setLayoutParams(params);
        // The bundled loading clip plays in the default view while the real stream is set up in
        // startVideoView.
        defaultVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video_loading));
        defaultVideoView.requestFocus();
        defaultVideoView.start();

        // Requires newsInfo from the intent extras; the lc URL is loaded first, matching the
        // initial playingType of 2.
        Uri uri = Uri.parse(RequestParams.buildUrl(newsInfo.getVideo_lc()));
        startVideoView.setVideoURI(uri);
        startVideoView.setOnPreparedListener(new VideoPreparedListener(this));
        startVideoView.setOnCompletionListener(new VideoCompletionListener(this));
    }

    /**
     * Selecting the stream already loaded does nothing. Otherwise, if a video is playing, its
     * position is kept: at 30000 ms in lc, choosing gq stops playback and loads gq seeking to
     * 30000. If nothing is playing, the new stream starts from 0.
     */
    private void switchVideo(int type){
        switch (type) {
            case 0:
                if (playingType != 0) {
                    if (startVideoView.isPlaying()) {
                        savedPosition = startVideoView.getCurrentPosition();
                        startVideoView.stopPlayback();
                        playVideo(0, savedPosition);
                    } else {
                        savedPosition = 0;
                        playVideo(0, savedPosition);
                    }
                }
                break;
            case 1:
                if (playingType != 1) {
                    if (startVideoView.isPlaying()) {
                        savedPosition = startVideoView.getCurrentPosition();
                        startVideoView.stopPlayback();
                        playVideo(1, savedPosition);
                    } else {
                        savedPosition = 0;
                        playVideo(1, savedPosition);
                    }
                }
                break;
            case 2:
                if (playingType != 2) {
                    if (startVideoView.isPlaying()) {
                        savedPosition = startVideoView.getCurrentPosition();
                        startVideoView.stopPlayback();
                        playVideo(2, savedPosition);
                    } else {
                        savedPosition = 0;
                        playVideo(2, savedPosition);
                    }
                }
                break;
        }
    }

    /**
     * Sets playingType, the stream URI and the seek position, but never calls start itself; a type
     * outside 0 to 2 changes nothing.
     */
    private void playVideo(int type,int position){
        switch (type) {
            case 0:
                playingType = 0;
                startVideoView.setVideoURI(Uri.parse(RequestParams.buildUrl(newsInfo.getVideo_gq())));
                startVideoView.requestFocus();
                startVideoView.seekTo(position);
                break;
            case 1:
                playingType = 1;
                startVideoView.setVideoURI(Uri.parse(RequestParams.buildUrl(newsInfo.getVideo_bq())));
                startVideoView.requestFocus();
                startVideoView.seekTo(position);
                break;
            case 2:
                playingType = 2;
                startVideoView.setVideoURI(Uri.parse(RequestParams.buildUrl(newsInfo.getVideo_lc())));
                startVideoView.requestFocus();
                startVideoView.seekTo(position);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Pauses only an active video, so a stopped or unprepared view is left as it is before
        // super.onPause.
        if(startVideoView.isPlaying()){
            startVideoView.pause();
        }
        super.onPause();
    }


}
