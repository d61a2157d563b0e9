package com.torbenex.news.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torbenex.news.FlingActivity;
import com.torbenex.news.R;
import com.torbenex.news.utils.ToastUtil;
import com.torbenex.news.views.CustomProgressDialog;

public class RadioPlayActivity extends FlingActivity {
	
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
		
		mediaPlayer = new MediaPlayer();
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {//SeekBar进度条的事件处理  
            public void onStartTrackingTouch(SeekBar seekBar) {//SeekBar开始移动  
            }
  
            public void onStopTrackingTouch(SeekBar seekBar) {//停止移动  
                //当进度条停止修改的时候触发  
                //取得当前进度条的刻度  
                int progress = seekBar.getProgress();  
                if(mediaPlayer != null) {   
                    //设置当前播放的位置  
                	mediaPlayer.seekTo(progress);  
                    //播放  
                	mediaPlayer.start();  
                    //按钮处理  
                    playing = true;
                    playButton.setBackgroundResource(R.drawable.audio_stop);  
                }  
            }  
  
            public void onProgressChanged(SeekBar seekBar, int progress,  
                    boolean fromUser) {//在进度条移动的时候触发  
            }  
        });
		updateTitles();
		playCurrent();
		handler.sendEmptyMessage(2);
	}
	
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			//得到上次已播放时间
			int time = mediaPlayer.getCurrentPosition();
			//每次进度条变化1000/audioList.size()
			int rate = 1000/RadioSubActivity.audioList.size();
			int nSecondSec = time / 1000;
			int nFirstSec = nSecondSec / 60;
			int nMSec = time % 1000;
			nSecondSec = nSecondSec % 60;
			//赋值给TextView显示
			String timeStr = nFirstSec + ":" + nSecondSec;
			timeView.setText(timeStr);

			int value = 0;
				value = (rate*nSecondSec)+(rate*(nMSec/1000));
			//调用seekbar的setProgress 传进去进度条设置
			seekBar.setProgress(value);
			handler.sendEmptyMessageDelayed(2, 50);
		}
	};
	
	final void playCurrent() {
		progressDialog.show();
		if(mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource("http://app.news.example/uploads/audio/" + RadioSubActivity.audioList.get(currentIndex).getFilePath());
			mediaPlayer.prepare();
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					progressDialog.dismiss();
					play();
				}
			});
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					if(currentIndex < RadioSubActivity.audioList.size() - 1) {
						currentIndex ++;
						updateTitles();
						playCurrent();
					} else {
						playing = false;
						playButton.setBackgroundResource(R.drawable.audio_play);  
					}
				}
			});
		} catch (Exception e) {
			playButton.setBackgroundResource(R.drawable.audio_play);
			progressDialog.dismiss();
			playing = false;
			ToastUtil.show("节目加载失败！", RadioPlayActivity.this);
		}
	}
	
	private void updateTitles() {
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

	@Override
	protected void onDestroy() {
		if(mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			mediaPlayer = null;
		}
		super.onDestroy();
	}
	
}
