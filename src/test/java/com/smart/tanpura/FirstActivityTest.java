/*
 * Tests the app's first screen through Robolectric. launch opens the activity from the package's
 * launch intent. pickAndNext sets both spinners, lets the main looper run, clicks Next and returns
 * the intent that the click started. The tests check three things: the order of the ad calls and
 * the Mohan log entry at start, the order of the labels in each list, and the lower-case codes
 * that each pick sends as the TanpuraAudio and TablaAudio extras. SecondActivityTest also uses
 * these two helpers.
 */
package com.smart.tanpura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

	/** Opens the app as the launcher does. */
	static FirstActivity launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.smart.tanpura");
		// This fails at once if the manifest's launcher is not FirstActivity, because the next
		// line builds that class directly.
		assertEquals(FirstActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
	}

	/** Picks the key and taal at these positions, presses Next and returns the intent it sends. */
	static Intent pickAndNext(FirstActivity activity, int key, int taal) {
		((Spinner) activity.findViewById(R.id.tanpura)).setSelection(key);
		((Spinner) activity.findViewById(R.id.tabla)).setSelection(taal);
		// Idling runs any work posted to the main looper, such as pending selection callbacks,
		// before Next reads the spinners.
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.next).performClick();
		// Each call removes the intent from Robolectric's queue of started activities, so repeated
		// picks in one test each see their own intent; the result is null if the click started
		// nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static List<String> items(FirstActivity activity, int spinner) {
		SpinnerAdapter adapter = ((Spinner) activity.findViewById(spinner)).getAdapter();
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add((String) adapter.getItem(i));
		}
		return items;
	}

	@Test
	public void startInitsAdsThenShowsBothListsAndNext() {
		FirstActivity activity = launch();

		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			calls.add(item.tag);
		}
		// Log tags stand in for calls here: the test needs StartAppSDK first, then the first
		// StartAppAd entry, then Mohan. indexOf gives -1 for a missing tag, so the init >= 0 check
		// and the strict comparisons make any missing entry fail.
		int init = calls.indexOf("StartAppSDK");
		assertTrue(init >= 0 && init < calls.indexOf("StartAppAd") && calls.indexOf("StartAppAd") < calls.indexOf("Mohan"));
		assertEquals(Arrays.asList("C#", "B", "C", "A", "D", "D#", "E", "F#", "G"), items(activity, R.id.tanpura));
		assertEquals(Arrays.asList("Teentaal", "Ektaal", "Jhaptaal", "Deepchandi", "Rupak", "Dadra", "Keherwa"),
				items(activity, R.id.tabla));
		assertEquals("C#", ((Spinner) activity.findViewById(R.id.tanpura)).getSelectedItem());
		assertEquals("Teentaal", ((Spinner) activity.findViewById(R.id.tabla)).getSelectedItem());
		assertEquals("Next", ((Button) activity.findViewById(R.id.next)).getText().toString());
	}

	@Test
	public void nextSendsThePickedCodes() {
		FirstActivity activity = launch();

		// Position 0 in both lists is C# and Teentaal, which give cs and teentaal.
		Intent unpicked = pickAndNext(activity, 0, 0);
		assertEquals(SecondActivity.class.getName(), unpicked.getComponent().getClassName());
		assertEquals("cs", unpicked.getStringExtra("TanpuraAudio"));
		assertEquals("teentaal", unpicked.getStringExtra("TablaAudio"));

		// Position 4 is D in the key list and Rupak in the taal list, which give d and rupak.
		Intent picked = pickAndNext(activity, 4, 4);
		assertEquals(SecondActivity.class.getName(), picked.getComponent().getClassName());
		assertEquals("d", picked.getStringExtra("TanpuraAudio"));
		assertEquals("rupak", picked.getStringExtra("TablaAudio"));
	}

	@Test
	public void everyLabelGivesItsCode() {
		String[] keys = {"cs", "b", "c", "a", "d", "ds", "e", "fs", "g"};
		// The label Keherwa is expected to give the code keherva.
		String[] taals = {"teentaal", "ektaal", "jhaptaal", "deepchandi", "rupak", "dadra", "keherva"};
		FirstActivity activity = launch();

		for (int i = 0; i < keys.length; i++) {
			// There are nine keys and seven taals, so i % 7 wraps back to the start: i = 7 picks
			// Teentaal again and i = 8 picks Ektaal. One pass on one activity therefore covers
			// every label in both lists.
			Intent next = pickAndNext(activity, i, i % taals.length);
			assertEquals(keys[i], next.getStringExtra("TanpuraAudio"));
			assertEquals(taals[i % taals.length], next.getStringExtra("TablaAudio"));
		}
	}
}
