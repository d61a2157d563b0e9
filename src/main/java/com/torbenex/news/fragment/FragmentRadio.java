/*
 * Plays one of two internet radio streams and controls the music volume. initViews sizes the
 * channel buttons, hooks the channel group and the volume bar to listeners, and reads the volume
 * range from AudioManager. handleClick then either sends a message to the handler or starts the
 * selected stream. playStream creates a fresh MediaPlayer each time and prepares it
 * asynchronously, with one prepared listener per stream, while the progress dialog is shown.
 */
package com.torbenex.news.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.torbenex.news.BaseFragment;
import com.torbenex.news.R;
import com.torbenex.news.ui.RadioListActivity_;
import com.torbenex.news.utils.ScreenUtils;
import com.torbenex.news.views.CustomProgressDialog;

public class FragmentRadio extends BaseFragment {

	/**
	 * Selected stream: 1 plays the first stream and any other value plays the second.
	 */
	int channel = 1;
	boolean playing;

	MediaPlayer mediaPlayer;
	AudioManager audioManager;
	CustomProgressDialog progressDialog;

	RadioButton radioFm1;
	RadioButton radioFm2;
	SeekBar volumeSeekBar;
	Button playButton;
	Button hfzxButton;
	RadioGroup radioGroup;
	// 当前音量
	int currentVolume;
	// 最大音量
	private int maxVolume;

	RelativeLayout fmLayout;

	final void initViews() {
		progressDialog = CustomProgressDialog.createDialog(getActivity());

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) radioFm1
				.getLayoutParams();
		// Both buttons share one params object whose height is a seventh of the screen width. A
		// 1080 px wide screen gives 154 px, with the remainder dropped.
		params.height = ScreenUtils.getScreenWidth(getActivity()) / 7;
		radioFm1.setLayoutParams(params);
		radioFm2.setLayoutParams(params);

		radioGroup
				.setOnCheckedChangeListener(new RadioFrequencyChangeListener(FragmentRadio.this));

		audioManager = (AudioManager) getActivity().getSystemService(
				Context.AUDIO_SERVICE);
		// 获得最大音量
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// 获得当前音量
		currentVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		// The bar's range is the music stream's own volume steps, so progress values and volume
		// indices share one scale.
		volumeSeekBar.setMax(maxVolume);
		volumeSeekBar.setProgress(currentVolume);
		volumeSeekBar
				.setOnSeekBarChangeListener(new RadioVolumeChangeListener(FragmentRadio.this));

	}

	Handler handler = new RadioPlaybackHandler(FragmentRadio.this);

	final void handleClick(View view) {
		switch (view.getId()) {
		case R.id.playBtn:
			if (playing) {
				handler.sendEmptyMessage(2);
			} else {
				if (channel == 1) {
					playStream(1);
				} else {
					playStream(2);
				}
			}
			break;
		case R.id.hfzxBtn:
			// Before opening the history list, the handler gets the same message the play button
			// sends while playing.
			if (playing) {
				handler.sendEmptyMessage(2);
			}
			RadioListActivity_.intentBuilder(getActivity()).start();
			break;
		}
	}

	/**
	 * Any exception from setDataSource or prepareAsync dismisses the dialog and shows a toast.
	 * Otherwise the dialog stays shown after this method returns.
	 */
	private void playStream(int stream) {
		progressDialog.show();
		switch (stream) {
		case 1:
			try {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setDataSource("http://203.0.113.10:8911");
				mediaPlayer.prepareAsync();
				mediaPlayer
						.setOnPreparedListener(new RadioPreparedListener(FragmentRadio.this));
			} catch (Exception e) {
				progressDialog.dismiss();
				Toast.makeText(getActivity(), "电台加载错误！", Toast.LENGTH_LONG)
						.show();
			}
			break;
		case 2:
			try {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setDataSource("http://203.0.113.20:8000");
				mediaPlayer.prepareAsync();
				mediaPlayer
						.setOnPreparedListener(new RadioPreparedListenerTwo(FragmentRadio.this));
			} catch (Exception e) {
				progressDialog.dismiss();
				Toast.makeText(getActivity(), "电台加载错误！", Toast.LENGTH_LONG)
						.show();
			}
			break;
		}
	}

}
