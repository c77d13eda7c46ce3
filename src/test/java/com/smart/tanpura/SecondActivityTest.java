/*
 * Tests the playback screen that Next opens, always with D and Rupak picked. The intent comes from
 * FirstActivityTest's helpers, so its extras are exactly the ones the first screen sends. The
 * tests check the labels shown and the raw tracks in mp1, mp2 and mp3. They also check that Play
 * starts all three looping and a second press pauses them, that one volume bar changes only its
 * own player and label, that back stops the players before the activity finishes, and how often
 * the ad stubs log.
 */
package com.smart.tanpura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	@Before
	public void describeTracks() {
		// Robolectric's MediaPlayer decodes nothing: each track is taken as a playable one.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
	}

	/** Picks D and Rupak on the first screen and opens the screen that Next starts. */
	private static ActivityController<SecondActivity> startWithDAndRupak() {
		// Because the real intent is used, a change to the first screen's extra keys or codes
		// breaks these tests too.
		Intent next = FirstActivityTest.pickAndNext(FirstActivityTest.launch(), 4, 4);
		return Robolectric.buildActivity(SecondActivity.class, next).setup();
	}

	private static SecondActivity openWithDAndRupak() {
		return startWithDAndRupak().get();
	}

	private static String text(SecondActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * All three players must be in the given state; the first one that differs fails the test.
	 */
	private static void assertStates(State state, SecondActivity activity) {
		for (MediaPlayer player : new MediaPlayer[] {activity.mp1, activity.mp2, activity.mp3}) {
			assertEquals(state, shadowOf(player).getState());
		}
	}

	@Test
	public void showsThePickAndLoadsItsTracks() {
		SecondActivity activity = openWithDAndRupak();

		assertEquals("D", text(activity, R.id.tanpuraplaying));
		assertEquals("Rupak", text(activity, R.id.tablaaplaying));
		// mp1 holds the sitar track, while mp2 and mp3 take the tracks named by the picked codes d
		// and rupak.
		assertEquals(R.raw.sitar, shadowOf(activity.mp1).getSourceResId());
		assertEquals(R.raw.d, shadowOf(activity.mp2).getSourceResId());
		assertEquals(R.raw.rupak, shadowOf(activity.mp3).getSourceResId());
	}

	@Test
	public void playLoopsAllThreeThenPausesThem() {
		SecondActivity activity = openWithDAndRupak();

		activity.play.performClick();
		assertStates(State.STARTED, activity);
		assertTrue(activity.mp1.isLooping() && activity.mp2.isLooping() && activity.mp3.isLooping());
		assertEquals("Pause", activity.play.getText().toString());

		activity.play.performClick();
		assertStates(State.PAUSED, activity);
		assertEquals("Play", activity.play.getText().toString());
	}

	@Test
	public void eachBarSetsOnlyItsOwnVolume() {
		SecondActivity activity = openWithDAndRupak();
		// The other two volumes are read before the change, so the test can show they stay the
		// same whatever their starting values.
		float sitar = shadowOf(activity.mp1).getLeftVolume();
		float tanpura = shadowOf(activity.mp2).getLeftVolume();

		// Progress 75 out of 100 is expected to become a volume of 0.75 on both channels and the
		// label 75/100.
		activity.seekBarTabla.setProgress(75);

		assertEquals(0.75f, shadowOf(activity.mp3).getLeftVolume(), 0);
		assertEquals(0.75f, shadowOf(activity.mp3).getRightVolume(), 0);
		assertEquals("75/100", text(activity, R.id.tablamax));
		assertEquals(sitar, shadowOf(activity.mp1).getLeftVolume(), 0);
		assertEquals(tanpura, shadowOf(activity.mp2).getLeftVolume(), 0);
		// The labels of the other bars stay empty because those bars were never moved.
		assertEquals("", text(activity, R.id.sitarmax));
		assertEquals("", text(activity, R.id.tanpuramax));
	}

	@Test
	public void backStopsAllThreeAndCloses() {
		ActivityController<SecondActivity> screen = startWithDAndRupak();
		SecondActivity activity = screen.get();
		activity.play.performClick();

		activity.onBackPressed();

		assertStates(State.STOPPED, activity);
		assertTrue(activity.isFinishing());
		// STOPPED is not the last state: the players reach END only when the controller takes the
		// activity through pause, stop and destroy.
		screen.pause().stop().destroy();
		assertStates(State.END, activity);
	}

	@Test
	public void adCallsReachTheStandInAndShowNoAd() {
		FirstActivity first = FirstActivityTest.launch();
		// No ad activity is ever started, because the stubs only write to the log.
		assertNull(shadowOf(first).getNextStartedActivity());
		Intent next = FirstActivityTest.pickAndNext(first, 4, 4);
		SecondActivity second = Robolectric.buildActivity(SecondActivity.class, next).setup().get();
		assertNull(shadowOf(second).getNextStartedActivity());
		second.onBackPressed();

		assertNull(shadowOf(second).getNextStartedActivity());
		assertTrue(second.isFinishing());
		// The log holds every stub call from both screens, so these counts fix how many times the
		// app calls each SDK class over one launch, one Next and one back press.
		assertEquals(2, ShadowLog.getLogsForTag("StartAppSDK").size());
		assertEquals(3, ShadowLog.getLogsForTag("StartAppAd").size());
	}
}
