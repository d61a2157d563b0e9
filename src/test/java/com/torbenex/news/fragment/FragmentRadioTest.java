/*
 * Drives the radio fragment against Robolectric's ShadowMediaPlayer, with no real network. radio()
 * registers FM1 with the shadow and hosts the fragment. The tests switch channels, press play and
 * stop, move the volume bar and open history, then check the shadow player's data source and
 * state, the button backgrounds, the progress dialog and the toast. MediaInfo's second argument
 * delays preparation by 300 ms, so each play is followed by idle(300) before the started state is
 * checked.
 */
package com.torbenex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.torbenex.news.R;
import com.torbenex.news.ui.RadioListActivity_;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FragmentRadioTest {

	/** The live streams (no end: an hour here); the player stand-in is told of them, never connects. */
	static final int LIVE = 3600000;
	/**
	 * Only a source registered through addMediaInfo can be played; playing an unregistered one
	 * fails, and the second test relies on that.
	 */
	static final DataSource FM1 = DataSource.toDataSource("http://203.0.113.10:8911"),
			FM2 = DataSource.toDataSource("http://203.0.113.20:8000");

	/** The fragment in a started support activity, as the main screen adds it. */
	static <F extends Fragment> F show(F fragment, FragmentActivity activity) {
		// Committing and then executing the pending transactions attaches the fragment
		// synchronously; idle(0) then runs whatever the main looper has queued.
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		idle(0);
		return fragment;
	}

	public static void idle(long ms) {
		// Moves the paused main looper's clock forward by ms and runs every task that falls due,
		// including the player's delayed preparation.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public static void assertBackground(int drawable, View view) {
		// Compares the background by the resource id it was created from.
		assertEquals(drawable, shadowOf(view.getBackground()).getCreatedFromResId());
	}

	private FragmentRadio_ radio() {
		// FM1 is registered for every test; FM2 only where a test adds it itself.
		ShadowMediaPlayer.addMediaInfo(FM1, new MediaInfo(LIVE, 300));
		return show((FragmentRadio_) FragmentRadio_.builder().build(),
				Robolectric.buildActivity(FragmentActivity.class).setup().get());
	}

	@Test
	public void theChosenChannelPlaysUntilTappedAgainAndHistoryStopsItAndOpensTheList() {
		ShadowMediaPlayer.addMediaInfo(FM2, new MediaInfo(LIVE, 300));
		FragmentRadio_ radio = radio();
		radio.radioFm2.performClick();
		// Choosing FM2 changes the frequency panel's background before any playback.
		assertBackground(R.drawable.fm_956, radio.fmLayout);

		radio.playButton.performClick();
		// The progress dialog shows from the click until preparation ends 300 ms later.
		assertTrue(radio.progressDialog.isShowing());
		idle(300);
		assertEquals(FM2, shadowOf(radio.mediaPlayer).getDataSource());
		assertEquals(State.STARTED, shadowOf(radio.mediaPlayer).getState());
		assertBackground(R.drawable.fm_stop, radio.playButton);
		assertFalse(radio.progressDialog.isShowing());
		radio.playButton.performClick();
		// The stop is seen only after the queued tasks run.
		idle(0);
		assertEquals(State.STOPPED, shadowOf(radio.mediaPlayer).getState());
		assertBackground(R.drawable.fm_bofang, radio.playButton);

		AudioManager audio = (AudioManager) radio.getActivity().getSystemService(Context.AUDIO_SERVICE);
		// The bar's maximum mirrors the music stream's maximum, and setting its progress writes
		// the stream volume directly.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), radio.volumeSeekBar.getMax());
		radio.volumeSeekBar.setProgress(3);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		radio.playButton.performClick();
		idle(300);
		// Opening history while a channel plays stops the player before the list screen starts.
		radio.hfzxButton.performClick();
		idle(0);
		assertEquals(State.STOPPED, shadowOf(radio.mediaPlayer).getState());
		assertEquals(RadioListActivity_.class.getName(),
				shadowOf(radio.getActivity()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aChannelChangeStopsThePlayingStreamAndAStreamThatFailsToLoadShowsTheError() {
		FragmentRadio_ radio = radio();
		radio.playButton.performClick();
		idle(300);
		assertEquals(FM1, shadowOf(radio.mediaPlayer).getDataSource());
		// Changing channel while FM1 plays stops the player and clears the playing flag.
		radio.radioFm2.performClick();
		idle(0);
		assertEquals(State.STOPPED, shadowOf(radio.mediaPlayer).getState());
		assertFalse(radio.playing);

		// the player stand-in refuses a stream it was not told of
		radio.playButton.performClick();
		// The failure is handled within the click itself: the dialog is not left showing, playing
		// stays false and the error toast appears.
		assertFalse(radio.progressDialog.isShowing());
		assertFalse(radio.playing);
		assertEquals("电台加载错误！", ShadowToast.getTextOfLatestToast());
	}
}
