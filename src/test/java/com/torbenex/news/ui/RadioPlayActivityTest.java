/*
 * Exercises the radio player screen on Robolectric's ShadowMediaPlayer, using the programmes of
 * the second radio type from NewsServer. play(row) registers a 60-second MediaInfo for every
 * programme file, opens the programme list and clicks a row. It then starts the player from the
 * Intent that click produced and idles so the first programme is running. assertPlaying compares
 * the player's data source, state, play-button drawable and loading dialog against one programme
 * index. Any exception, slower MediaInfo or create listener a test needs must be registered before
 * the click that makes the player load that file.
 */
package com.torbenex.news.ui;

import static com.torbenex.news.fragment.FragmentRadioTest.assertBackground;
import static com.torbenex.news.fragment.FragmentRadioTest.idle;
import static com.torbenex.news.ui.RadioListActivityTest.types;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.torbenex.news.R;
import com.torbenex.news.ServerTestBase;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class RadioPlayActivityTest extends ServerTestBase {

	/**
	 * Programme length in milliseconds: 60000 ms is shown as 01:00 and sets the seek bar maximum
	 * to 60, since the bar counts seconds.
	 */
	static final int LENGTH = 60000;

	/** The second type's programmes, each a minute long to the player stand-in. */
	private final List<Map<String, Object>> audios = RadioSubActivityTest.programmes((String) types().get(1).get("TypeCode"));

	static DataSource file(Map<String, Object> audio) {
		// Must produce exactly the data source the player sets, or the MediaInfo and exceptions
		// registered under it are never matched.
		return DataSource.toDataSource("http://app.news.example/uploads/audio/" + audio.get("FilePath"));
	}

	/** The player as the programme list opens it at a row, its programme prepared. */
	private ActivityController<RadioPlayActivity_> play(int row) {
		// Registered before the player sets its data source, which is when ShadowMediaPlayer looks
		// the info up.
		for (Map<String, Object> audio : audios) {
			ShadowMediaPlayer.addMediaInfo(file(audio), new MediaInfo(LENGTH, 0));
		}
		RadioSubActivity_ sub = RadioSubActivityTest.open(types().get(1)).get();
		// Row 2 opens programme index 1 because the list's header takes position 0; every test
		// below relies on this offset of one.
		shadowOf(sub.listView).performItemClick(row);
		ActivityController<RadioPlayActivity_> play = Robolectric.buildActivity(RadioPlayActivity_.class,
				shadowOf(sub).getNextStartedActivity()).setup();
		// After idle(0) the chosen programme is already started, which the callers check at once
		// with assertPlaying.
		idle(0);
		return play;
	}

	private void assertTitles(RadioPlayActivity play, Object prev, Object current, Object next) {
		assertEquals(prev, play.prevTitleView.getText().toString());
		assertEquals(current, play.currentTitleView.getText().toString());
		assertEquals(next, play.nextTitleView.getText().toString());
	}

	private void assertPlaying(RadioPlayActivity play, int index) {
		assertEquals(file(audios.get(index)), shadowOf(play.mediaPlayer).getDataSource());
		assertEquals(State.STARTED, shadowOf(play.mediaPlayer).getState());
		assertBackground(R.drawable.audio_stop, play.playButton);
		assertFalse(play.progressDialog.isShowing());
	}

	private Object title(int index) {
		return audios.get(index).get("Title");
	}

	@Test
	public void playsTheChosenProgrammeTogglesSeeksMovesAndGoesOnToTheNextAtItsEndUntilLeft() {
		ActivityController<RadioPlayActivity_> controller = play(2);
		RadioPlayActivity_ play = controller.get();
		assertTitles(play, title(0), title(1), title(2));
		assertPlaying(play, 1);
		idle(5000);
		// Five seconds into a 60-second programme: 5000 ms reads as 00:05/01:00, and the
		// second-based seek bar stands at 5 of 60.
		assertEquals("00:05/01:00", play.timeView.getText().toString());
		assertEquals(LENGTH / 1000, play.seekBar.getMax());
		assertEquals(5, play.seekBar.getProgress());

		play.playButton.performClick();
		assertEquals(State.PAUSED, shadowOf(play.mediaPlayer).getState());
		assertBackground(R.drawable.audio_play, play.playButton);
		play.playButton.performClick();
		assertPlaying(play, 1);
		// Progress 30 seeks to 30 seconds, 30000 ms, which divided by 1000 reads back as 30.
		play.seekBar.setProgress(30);
		idle(0);
		assertEquals(30, play.mediaPlayer.getCurrentPosition() / 1000);

		// The next programme takes two seconds to load: the screen stays live and loading all along,
		// and its player, as strict about its states as a device's, is asked nothing till it is ready.
		ShadowMediaPlayer.addMediaInfo(file(audios.get(2)), new MediaInfo(LENGTH, 2000));
		// The create listener only reaches players built after it is set, so it goes in before the
		// next button makes the player load the next file.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
		play.nextButton.performClick();
		assertEquals(State.PREPARING, shadowOf(play.mediaPlayer).getState());
		// At 1500 ms the 2000 ms preparation is still running, so the dialog must be up; the
		// further 500 ms completes it.
		idle(1500);
		assertTrue(play.progressDialog.isShowing());
		idle(500);
		// Index 2 is the last programme, so the next title shows the end label and tapping it only
		// toasts that label.
		assertTitles(play, title(1), title(2), "已到底部");
		assertPlaying(play, 2);
		play.nextTitleView.performClick();
		assertEquals("已到底部", ShadowToast.getTextOfLatestToast());
		// preButton and then prevTitleView each step back one programme, from index 2 down to 0.
		play.preButton.performClick();
		play.prevTitleView.performClick();
		idle(0);
		assertTitles(play, "已到顶部", title(0), title(1));
		play.preButton.performClick();
		assertEquals("已到顶部", ShadowToast.getTextOfLatestToast());

		// Letting a whole programme length pass ends index 0, and the player moves on to index 1
		// by itself.
		idle(LENGTH);
		assertTitles(play, title(0), title(1), title(2));
		assertPlaying(play, 1);

		// The player is kept beforehand so its END state can be read after destroy, and the
		// handler must hold no pending message of what 2.
		MediaPlayer player = play.mediaPlayer;
		play.backButton.performClick();
		assertTrue(play.isFinishing());
		controller.pause().stop().destroy();
		assertEquals(State.END, shadowOf(player).getState());
		assertFalse(play.handler.hasMessages(2));
	}

	@Test
	public void aProgrammeThatFailsToLoadIsToldAndTheLastEndsStoppedYetPlaysAgain() {
		// The IOException makes index 0 fail to load; row 1 opens index 0 because of the header
		// offset.
		ShadowMediaPlayer.addException(file(audios.get(0)), new IOException("unreadable"));
		RadioPlayActivity_ failed = play(1).get();
		assertFalse(failed.playing);
		assertBackground(R.drawable.audio_play, failed.playButton);
		assertFalse(failed.progressDialog.isShowing());
		assertEquals("节目加载失败！", ShadowToast.getTextOfLatestToast());

		// Row audios.size() opens the last programme, index size minus one.
		RadioPlayActivity_ last = play(audios.size()).get();
		// The last programme ends with no next one, so playback stops and the end label is toasted
		// instead of moving on.
		idle(LENGTH);
		assertTitles(last, title(audios.size() - 2), title(audios.size() - 1), "已到底部");
		assertFalse(last.playing);
		assertBackground(R.drawable.audio_play, last.playButton);
		assertEquals("已到底部", ShadowToast.getTextOfLatestToast());
		last.playButton.performClick();
		assertPlaying(last, audios.size() - 1);

		// A stream that fails while it loads is told so too, and nothing moves on.
		ShadowMediaPlayer.addMediaInfo(file(audios.get(audios.size() - 2)), new MediaInfo(LENGTH, -1));
		last.preButton.performClick();
		shadowOf(last.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
		idle(0);
		assertEquals(title(audios.size() - 2), last.currentTitleView.getText().toString());
		assertFalse(last.playing);
		assertBackground(R.drawable.audio_play, last.playButton);
		assertFalse(last.progressDialog.isShowing());
		assertEquals("节目加载失败！", ShadowToast.getTextOfLatestToast());
	}
}
