/*
 * Plays up to three looping tracks together: a fixed sitar track, a tanpura track picked by the
 * key received from FirstActivity, and a tabla track picked by its rhythm key. onCreate chooses
 * and labels the two tracks, then wires three seek bars to the volumes of mp1, mp2 and mp3 in
 * turn. Play toggles each player between playing and paused. The back press stops them all before
 * leaving, and onDestroy releases them. The StartApp SDK shows an ad on entry and is told of
 * resume and pause.
 */
package com.smart.tanpura;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SecondActivity extends Activity {

	private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAd = null;
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;	
	
	SeekBar seekBarSitar, seekBarTanpura,seekBarTabla;
	TextView SitarView, TanpuraView, TablaView,Tanpuraplaying,Tablaplaying;
	String tanpuraAudio = "cs";
	String tablaAudio = "teentaal";

	Button play;
	/**
	 * mp1 plays the sitar, mp2 the tanpura and mp3 the tabla. The seek bar listeners, Play and
	 * onDestroy all reach the players through these fields, so the fields must be set before any
	 * listener fires.
	 */
	MediaPlayer mp1,mp2,mp3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", true);
		StartAppAd.showAd(this);
		Tanpuraplaying= findViewById(R.id.tanpuraplaying);
		Tablaplaying= findViewById(R.id.tablaaplaying);
		Intent i = getIntent();
		// getStringExtra returns null for a missing extra, and the equals calls below need a
		// non-null key, so the starting intent must carry both extras.
		tanpuraAudio =  i.getStringExtra("TanpuraAudio");
		tablaAudio =  i.getStringExtra("TablaAudio");

		Log.d("Mohan tanpura", "Value: " + tanpuraAudio);
		Log.d("Mohan tabla", "Value: " + tablaAudio);
		play = findViewById(R.id.play);
		play.setText("Play");
		seekBarSitar = findViewById(R.id.seekBarSitar);
		seekBarTanpura = findViewById(R.id.seekBarTanpura);
		seekBarTabla = findViewById(R.id.seekBarTabla);

		SitarView = findViewById(R.id.sitarmax);
		TanpuraView = findViewById(R.id.tanpuramax);
		TablaView = findViewById(R.id.tablamax);
		// These empty players keep mp2 and mp3 non-null when no key below matches. Any matching
		// branch replaces them.
		mp2 = new MediaPlayer();
		mp3 = new MediaPlayer();

		mp1 = MediaPlayer.create(this, R.raw.sitar);
		// These labels stay only when no branch below matches. The "CS#" written here differs from
		// the "C#" that the cs branch writes.
		Tanpuraplaying.setText("CS#");
		Tablaplaying.setText("Teentaal");

		// A bare player that a track replaces below is released once the tracks are chosen.
		MediaPlayer bare2 = mp2, bare3 = mp3;
		// Each key matches at most one branch, so mp2 is created once. For example, the key "ds"
		// loads R.raw.ds and shows "D#".
		if (tanpuraAudio.equals("a")){
			mp2 = MediaPlayer.create(this, R.raw.a);
			Log.d("Mohan tanpura", "Value: " + tanpuraAudio);
			Tanpuraplaying.setText("A");
		}

		if (tanpuraAudio.equals("b")){
			mp2 = MediaPlayer.create(this, R.raw.b);
			Log.d("Mohan tanpura", "Value: " + tanpuraAudio);
			Tanpuraplaying.setText("B");
		}

		if (tanpuraAudio.equals("c")){
			mp2 = MediaPlayer.create(this, R.raw.c);
			Log.d("Mohan tanpura", "Value: " + tanpuraAudio);
			Tanpuraplaying.setText("C");
		}
		if (tanpuraAudio.equals("cs")){
			mp2 = MediaPlayer.create(this, R.raw.cs);
			Log.d("Mohan tanpura", "Value: " + tanpuraAudio);
			Tanpuraplaying.setText("C#");
		}
		if (tanpuraAudio.equals("d")){
			mp2 = MediaPlayer.create(this, R.raw.d);
			Log.d("Mohan tanpura", "Value: " + tanpuraAudio);
			Tanpuraplaying.setText("D");
		}
		if (tanpuraAudio.equals("ds")){
			mp2 = MediaPlayer.create(this, R.raw.ds);
			Log.d("Mohan tanpura", "Value: " + tanpuraAudio);
			Tanpuraplaying.setText("D#");
		}
		if (tanpuraAudio.equals("e")){
			mp2 = MediaPlayer.create(this, R.raw.e);
			Log.d("Mohan tanpura", "Value: " + tanpuraAudio);
			Tanpuraplaying.setText("E");
		}
		if (tanpuraAudio.equals("fs")){
			mp2 = MediaPlayer.create(this, R.raw.fs);
			Log.d("Mohan tanpura", "Value: " + tanpuraAudio);
			Tanpuraplaying.setText("F#");
		}
		if (tanpuraAudio.equals("g")){
			mp2 = MediaPlayer.create(this, R.raw.g);
			Log.d("Mohan tanpura", "Value: " + tanpuraAudio);
			Tanpuraplaying.setText("G");
		}

		if (tablaAudio.equals("dadra")){
			mp3 = MediaPlayer.create(this, R.raw.dadra);
			Log.d("Mohan tabla", "Value: " + tablaAudio);
			Tablaplaying.setText("Dadra");
		}
		if (tablaAudio.equals("deepchandi")){
			mp3 = MediaPlayer.create(this, R.raw.deepchandi);
			Log.d("Mohan tabla", "Value: " + tablaAudio);
			Tablaplaying.setText("Deepchandi");
		}
		if (tablaAudio.equals("ektaal")){
			mp3 = MediaPlayer.create(this, R.raw.ektaal);
			Log.d("Mohan tabla", "Value: " + tablaAudio);
			Tablaplaying.setText("Ektaal");
		}
		if (tablaAudio.equals("jhaptaal")){
			mp3 = MediaPlayer.create(this, R.raw.jhaptaal);
			Log.d("Mohan tabla", "Value: " + tablaAudio);
			Tablaplaying.setText("Jhaptaal");
		}
		// FirstActivity sends "keherva" for its Keherwa entry, so this spelling must stay in step
		// with it.
		if (tablaAudio.equals("keherva")){
			mp3 = MediaPlayer.create(this, R.raw.keherva);
			Log.d("Mohan tabla", "Value: " + tablaAudio);
			Tablaplaying.setText("Keherva");
		}
		if (tablaAudio.equals("rupak")){
			mp3 = MediaPlayer.create(this, R.raw.rupak);
			Log.d("Mohan tabla", "Value: " + tablaAudio);
			Tablaplaying.setText("Rupak");
		}
		if (tablaAudio.equals("teentaal")){
			mp3 = MediaPlayer.create(this, R.raw.teentaal);
			Log.d("Mohan tabla", "Value: " + tablaAudio);
			Tablaplaying.setText("Teentaal");
		}
		// When no branch matched, mp2 or mp3 still holds the bare player. That player is kept
		// rather than released, because Play, the seek bars and onDestroy go on using it.
		if (mp2 != bare2)
			bare2.release();
		if (mp3 != bare3)
			bare3.release();

		seekBarSitar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			int sitar = 0;
			@Override
			public void onStopTrackingTouch(SeekBar arg0) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
			}

			// Volume is progress divided by 100 and is applied to both channels. With progress 40
			// the label reads 40 over the bar's max, and the volume is 0.4. The field only mirrors
			// the last progress.
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
				sitar = progress;
				SitarView.setText(sitar+"/"+seekBar.getMax());
				float myVolume = (float)progress / 100;
				mp1.setVolume(myVolume, myVolume);
			}
		});

		seekBarTanpura.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			int tanpura = 0;

			@Override
			public void onStopTrackingTouch(SeekBar arg0) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
				tanpura = progress;
				TanpuraView.setText(tanpura+"/"+seekBar.getMax());
				float myVolume = (float)progress / 100;
				// This uses the same mapping as the sitar bar, applied to the tanpura player.
				mp2.setVolume(myVolume, myVolume);
			}
		});

		seekBarTabla.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			int tabla = 0;

			@Override
			public void onStopTrackingTouch(SeekBar arg0) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
				tabla = progress;
				TablaView.setText(tabla+"/"+seekBar.getMax());
				float myVolume = (float)progress / 100;
				// This uses the same mapping, applied to the tabla player, and the value is also
				// logged.
				Log.d("Mohan", "Value: " + myVolume);
				mp3.setVolume(myVolume, myVolume);
			}
		});
	}

	public void Play(View v) {

		// The label is set from the state before toggling. It reads Play only if all three players
		// were playing and are now about to pause; otherwise it reads Pause. Each player then
		// flips on its own, so a paused one starts while a playing one pauses. Looping is set
		// every time a player starts, so each track repeats until it is paused.
		if(mp1.isPlaying() && mp2.isPlaying() && mp3.isPlaying()) {
			play.setText("Play");
		} else {
			play.setText("Pause");
		}

		if(mp1.isPlaying()) {
			mp1.pause();
		} else {
			mp1.start();
			mp1.setLooping(true);
		}
		if(mp2.isPlaying()) {
			mp2.pause();
		} else {
			mp2.start();
			mp2.setLooping(true);
		}
		if(mp3.isPlaying()) {
			mp3.pause();
		} else {
			mp3.start();
			mp3.setLooping(true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	/**
	 * Stopping the media that is being played.
	 */
	private void StopPlaying() {
		// Each null check guards one player. Stopped players are left in place for onDestroy to
		// release.
		if (mp1 != null)
			mp1.stop();
		if (mp2 != null)
			mp2.stop();
		if (mp3 != null)
			mp3.stop();
	}    

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The players are freed once the screen goes, however it goes.
		if (mp1 != null)
			mp1.release();
		if (mp2 != null)
			mp2.release();
		if (mp3 != null)
			mp3.release();
	}

	@Override
	public void onBackPressed() {
		// Playback stops before the ad SDK handles the press and the activity finishes.
		StopPlaying();
		StartAppAd.onBackPressed(this);
		super.onBackPressed();
	}
}
