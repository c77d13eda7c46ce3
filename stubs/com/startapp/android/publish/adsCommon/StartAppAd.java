// Stand-in for StartApp's ad SDK, which is not rebuilt here: every call logs and shows no ad, so the app goes on.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {

	/**
	 * The constructor and both lifecycle methods do nothing here, whereas the SDK's instance loads
	 * and shows ads.
	 */
	public StartAppAd(Context context) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	/**
	 * This only logs; the SDK's showSplash shows a splash ad over the activity.
	 */
	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
		Log.i("StartAppAd", "showSplash: stand-in, no splash ad shown");
	}

	public static void showAd(Context context) {
		Log.i("StartAppAd", "showAd: stand-in, no ad shown");
	}

	/**
	 * This logs and returns, so the app's own back handling goes on without an ad being shown.
	 */
	public static void onBackPressed(Activity activity) {
		Log.i("StartAppAd", "onBackPressed: stand-in, no ad shown");
	}
}
