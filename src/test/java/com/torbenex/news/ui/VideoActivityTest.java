/*
 * Tests the video screen, which plays a placeholder clip in default_vv while the chosen stream
 * loads in startVV. Three quality buttons swap the stream, and vertical drags change the music
 * volume. videoItem() turns the first news store entry into a NewsInfo, and open() starts a screen
 * with it. ShadowVideoView reports nothing by itself, so the tests call its prepared and
 * completion listeners. Once dismissed, the tip stays hidden on later screens.
 */
package com.torbenex.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.torbenex.news.R;
import com.torbenex.news.ScreenTestBase;
import com.torbenex.news.bean.NewsInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import newsserver.NewsServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

public class VideoActivityTest extends ScreenTestBase {

	/** The store's video item, as the details screens hand it on. */
	static NewsInfo videoItem() {
		List<?> news = (List<?>) NewsServer.store("news").get("news");
		// Writing the store's map to JSON and parsing it back fills NewsInfo's fields by name.
		return new Gson().fromJson(new Gson().toJson(news.get(0)), NewsInfo.class);
	}

	static VideoActivity_ open(NewsInfo item) {
		Context context = RuntimeEnvironment.getApplication();
		return Robolectric.buildActivity(VideoActivity_.class,
				VideoActivity_.intentBuilder(context).newsInfo(item).get()).setup().get();
	}


	@Test
	public void playsThePlaceholderThenTheStreamAndSwitchesQualityKeepingThePosition() throws Exception {
		NewsInfo item = videoItem();
		VideoActivity_ activity = open(item);
		View tip = activity.findViewById(R.id.tishi);
		assertEquals(View.VISIBLE, tip.getVisibility());
		tip.performClick();
		assertEquals(View.GONE, tip.getVisibility());

		VideoView placeholder = (VideoView) activity.findViewById(R.id.default_vv);
		// The placeholder is a raw resource of the app package; the next line checks that id opens
		// and yields at least one byte.
		assertEquals("android.resource://com.torbenex.news/2131034112", shadowOf(placeholder).getVideoURIString());
		assertTrue(activity.getResources().openRawResource(2131034112).read() >= 0);
		assertTrue(placeholder.isPlaying());
		VideoView video = (VideoView) activity.findViewById(R.id.startVV);
		ShadowVideoView stream = shadowOf(video);
		String lc = stream.getVideoURIString();
		assertTrue(lc.endsWith(item.getVideo_lc()));
		// The starting stream is the item's lc URL, and it must answer with status 200.
		assertEquals(200, ((HttpURLConnection) new URL(lc).openConnection()).getResponseCode());

		// Preparing the stream stops and hides the placeholder and starts the stream.
		stream.getOnPreparedListener().onPrepared(null);
		assertFalse(placeholder.isPlaying());
		assertEquals(View.GONE, activity.findViewById(R.id.default_vv).getVisibility());
		assertTrue(video.isPlaying());
		video.seekTo(1500);
		// A switch after playback began keeps the position: 1500 ms before, 1500 ms after.
		activity.findViewById(R.id.btn_gq).performClick();
		assertTrue(stream.getVideoURIString().endsWith(item.getVideo_gq()));
		assertEquals(1500, video.getCurrentPosition());
		stream.getOnPreparedListener().onPrepared(null);
		assertTrue(video.isPlaying());

		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		// Dragging up half the view's height raises the volume by half of maxVolume, from 2 to 2 +
		// maxVolume / 2.
		drag(video, 0, 0, 0, -video.getHeight() / 2);
		assertEquals(2 + activity.maxVolume / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// A new screen hides the tip from the start, because its dismissal is remembered.
		assertEquals(View.GONE, open(item).findViewById(R.id.tishi).getVisibility());
	}

	@Test
	public void switchRulesVolumeLimitsAndTheEndOfTheVideo() {
		NewsInfo item = videoItem();
		VideoActivity_ activity = open(item);
		VideoView video = (VideoView) activity.findViewById(R.id.startVV);
		ShadowVideoView stream = shadowOf(video);
		video.seekTo(900);
		activity.findViewById(R.id.btn_bq).performClick();
		assertTrue(stream.getVideoURIString().endsWith(item.getVideo_bq()));
		// Before any prepare the switch restarts at 0, even though 900 ms had been sought.
		assertEquals("nothing played: from the start", 0, video.getCurrentPosition());
		stream.getOnPreparedListener().onPrepared(null);
		video.seekTo(700);
		activity.findViewById(R.id.btn_bq).performClick();
		// Tapping the button of the stream already playing neither seeks nor stops.
		assertEquals("the playing stream's button changes nothing", 700, video.getCurrentPosition());
		assertTrue(video.isPlaying());
		activity.findViewById(R.id.btn_lc).performClick();
		assertTrue(stream.getVideoURIString().endsWith(item.getVideo_lc()));
		assertEquals(700, video.getCurrentPosition());

		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		// From 3, a full-height drag down would go below zero and stops at 0; two heights up stops
		// at maxVolume.
		drag(video, 0, 0, 0, video.getHeight());
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		drag(video, 0, 0, 0, -2 * video.getHeight());
		assertEquals(activity.maxVolume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// A drag of 200 across and 100 down is mostly sideways, so the volume stays at maxVolume.
		drag(video, 0, 0, 200, 100);
		assertEquals("sideways leaves it", activity.maxVolume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// When the stream completes, the screen finishes.
		stream.getOnCompletionListener().onCompletion(null);
		assertTrue(activity.isFinishing());
	}
}
