/*
 * Plays one item at a time from the shared RadioSubActivity.audioList, with previous and next
 * moves over that list. init shows the titles and starts playback. prev and next move
 * currentIndex, refresh the titles and call playCurrent, which replaces the MediaPlayer on each
 * call. The playing flag and the play button icon are kept in step by play, pause and
 * showLoadFailure. Handler message 2, posted by startProgressUpdates, is dropped when a new item
 * loads, an error occurs or the activity is destroyed.
 */
package com.torbenex.news.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.CustomProgressDialog;

public class RadioPlayActivity extends FlingActivity {
	
	/**
	 * Index into RadioSubActivity.audioList; the subclass fills it from the position extra before
	 * init runs.
	 */
	int currentIndex;
	
	//是否处于播放状态
	boolean playing;
	
	TextView timeView;
	TextView prevTitleView;
	ImageView preButton;
	SeekBar seekBar;
	ImageView nextButton;
	ImageView playButton;
	TextView currentTitleView;
	TextView nextTitleView;
	Button backButton;
	
	MediaPlayer mediaPlayer;
	
	CustomProgressDialog progressDialog;
	
	final void init() {
		progressDialog = CustomProgressDialog.createDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		
		seekBar.setOnSeekBarChangeListener(new RadioPlaySeekBarListener(this));
		updateTitles();
		playCurrent();
	}
	
	Handler handler = new RadioPlayHandler(this);
	
	/**
	 * Drops any pending message 2 and releases the previous player before building a new one, so
	 * only one MediaPlayer is held at a time. prepareAsync returns at once, and both a setup
	 * exception and a later player error end in showLoadFailure.
	 */
	final void playCurrent() {
		progressDialog.show();
		handler.removeMessages(2);
		releasePlayer();
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource("http://app.news.example/uploads/audio/" + RadioSubActivity.audioList.get(currentIndex).getFilePath());
			mediaPlayer.setOnPreparedListener(new RadioPlayPreparedListener(this));
			mediaPlayer.setOnCompletionListener(new RadioPlayCompletionListener(this));
			mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					handler.removeMessages(2);
					showLoadFailure();
					// Returning true marks the error as handled, so MediaPlayer does not go on to
					// call the completion listener.
					return true;
				}
			});
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			showLoadFailure();
		}
	}

	private void showLoadFailure() {
		playButton.setBackgroundResource(R.drawable.audio_play);
		progressDialog.dismiss();
		playing = false;
		ToastUtil.show("节目加载失败！", RadioPlayActivity.this);
	}
	
	/**
	 * With three items and currentIndex 2, the previous slot shows item 1's title and the next
	 * slot shows the bottom marker; a one-item list shows both markers.
	 */
	void updateTitles() {
		if (currentIndex == 0) {
			prevTitleView.setText("已到顶部");
		} else {
			prevTitleView.setText(RadioSubActivity.audioList.get(currentIndex - 1).getTitle());
		}
		if (currentIndex == RadioSubActivity.audioList.size() - 1) {
			nextTitleView.setText("已到底部");
		} else {
			nextTitleView.setText(RadioSubActivity.audioList.get(currentIndex + 1).getTitle());
		}
		currentTitleView.setText(RadioSubActivity.audioList.get(currentIndex).getTitle());
	}
	
	void play() {
		if(playing) {
			pause();
		} else {
			mediaPlayer.start();
			playing = true;
			playButton.setBackgroundResource(R.drawable.audio_stop);  
		}
	}

	private void pause() {
		// The flag and icon change only when the player reports that it is playing.
		if(mediaPlayer.isPlaying()) {
			mediaPlayer.pause();  
			playing = false;
			playButton.setBackgroundResource(R.drawable.audio_play);  
		}
	}
	
	void back() {
		finish();
	}
	
	void prev() {
		if (currentIndex > 0) {
			currentIndex--;
			updateTitles();
			playCurrent();
		} else {
			ToastUtil.show("已到顶部", this);
		}
	}
	
	void next() {
		if (currentIndex < RadioSubActivity.audioList.size()-1) {
			currentIndex++;
			updateTitles();
			playCurrent();
		} else {
			ToastUtil.show("已到底部", this);
		}
	}

	void releasePlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	void startProgressUpdates() {
		handler.removeMessages(2);
		handler.sendEmptyMessage(2);
	}

	final void onClick(View v) {
		switch (v.getId()) {
		case R.id.preAudio:
		case R.id.audioPre:
			prev();
			break;
		case R.id.playAudio:
		case R.id.audioPlay:
			play();
			break;
		case R.id.nextAudio:
		case R.id.audioNext:
			next();
			break;
		case R.id.backBtn:
			back();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Removing every message keeps the handler from touching the views of a destroyed
		// activity.
		handler.removeCallbacksAndMessages(null);
		if(mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		releasePlayer();
		super.onDestroy();
	}
	
}
