/*
 * Lets the user pick a tanpura key and a tabla rhythm from two spinners, then hands both choices
 * to SecondActivity. Each spinner is filled from a string array. Both spinners report to this
 * activity's single onItemSelected, which turns the chosen label into a short audio key held in
 * tanpuraaudio or tablaaudio. Next sends those two keys as intent extras. The StartApp SDK is set
 * up in onCreate, and its ad object is told of resume, pause and back events.
 */
package com.smart.tanpura;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class FirstActivity extends Activity implements AdapterView.OnItemSelectedListener {

	private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAd = null;
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;		

	Spinner Tanpura;
	/**
	 * These defaults match the first entry of each spinner array, so both keys are valid before
	 * any selection is reported.
	 */
	String tanpuraaudio ="cs";
	String tablaaudio ="teentaal";
	/**
	 * The order of each array is the order shown in its spinner. A label changes a key only if
	 * onItemSelected has a branch for it.
	 */
	String[] arraySpinnerTanpura = {"C#", "B", "C", "A", "D", "D#","E","F#","G"};
	String[] arraySpinnerTabla = {"Teentaal", "Ektaal", "Jhaptaal", "Deepchandi", "Rupak", "Dadra","Keherwa"};

	TextView SitarView;
	TextView TanpuraView;
	TextView TablaView;

	Button next;
	Spinner Tabla;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState,
		        new SplashConfig()
		            .setTheme(SplashConfig.Theme.ASHEN_SKY)
		            .setAppName("Tanpura")
		            .setLogo(R.drawable.ic_launcher) 
		            .setOrientation(SplashConfig.Orientation.PORTRAIT)
		    );
		setContentView(R.layout.first_activity);
		
		next = findViewById(R.id.next);

		Tanpura = findViewById(R.id.tanpura);
		ArrayAdapter<String> tanpuraAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, arraySpinnerTanpura);
		tanpuraAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Tanpura.setAdapter(tanpuraAdapter);
		Tanpura.setOnItemSelectedListener(this);

		Tabla = findViewById(R.id.tabla);
		ArrayAdapter<String> tablaAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, arraySpinnerTabla);
		tablaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Tabla.setAdapter(tablaAdapter);
		Tabla.setOnItemSelectedListener(this);

		SitarView = findViewById(R.id.sitarmax);
		TanpuraView = findViewById(R.id.tanpuramax);
		TablaView = findViewById(R.id.tablamax);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		Log.d("Mohan", "Value: i am in onitem ");
		if(parent.getItemAtPosition(position) == "C#") {
			tanpuraaudio = "cs";
		}
		if(parent.getItemAtPosition(position) == "A") {
			tanpuraaudio = "a";
			Log.d("Mohan", "Value: A Playing ");
		}
		if(parent.getItemAtPosition(position) == "B") {
			tanpuraaudio = "b";
		}
		if(parent.getItemAtPosition(position) == "C") {
			tanpuraaudio = "c";
		}
		if(parent.getItemAtPosition(position) == "D") {
			tanpuraaudio = "d";
		}
		if(parent.getItemAtPosition(position) == "D#") {
			tanpuraaudio = "ds";
		}
		if(parent.getItemAtPosition(position) == "E") {
			tanpuraaudio = "e";
		}
		if(parent.getItemAtPosition(position) == "F#") {
			tanpuraaudio = "fs";
		}
		if(parent.getItemAtPosition(position) == "G") {
			tanpuraaudio = "g";
		}
		

		if(parent.getItemAtPosition(position) == "Teentaal") {
			tablaaudio = "teentaal";
			Log.d("Mohan", "Value: Teentaal Playing ");
		}
		if(parent.getItemAtPosition(position) == "Ektaal") {
			tablaaudio = "ektaal";
			Log.d("Mohan", "Value: Ektaal Playing ");
		}
		if(parent.getItemAtPosition(position) == "Jhaptaal") {
			tablaaudio = "jhaptaal";
		}
		if(parent.getItemAtPosition(position) == "Deepchandi") {
			tablaaudio = "deepchandi";
		}
		if(parent.getItemAtPosition(position) == "Rupak") {
			tablaaudio = "rupak";
		}
		if(parent.getItemAtPosition(position) == "Dadra") {
			tablaaudio = "dadra";
		}
		if(parent.getItemAtPosition(position) == "Keherwa") {
			// The key is spelled "keherva" because that is the spelling SecondActivity tests for,
			// even though the label reads Keherwa.
			tablaaudio = "keherva";
		}		
	}

	/**
	 * The extra names "TanpuraAudio" and "TablaAudio" must match the ones SecondActivity reads.
	 * The keys sent are whatever the last selections set, or the defaults if nothing was selected.
	 */
	public void Next (View view) {
		Intent i =new Intent(this, SecondActivity.class);
		i.putExtra("TanpuraAudio", tanpuraaudio);
		i.putExtra("TablaAudio", tablaaudio);
		startActivity(i);	
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	@Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

   @Override
    public void onBackPressed() {
        // The ad SDK gets the back press before the default handling finishes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

}
