// Stand-in for StartApp's ad SDK, which is not rebuilt here: it logs the call and starts no ad service.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

	/**
	 * This only logs the id and ignores returnAds, whereas the SDK's init registers the app and
	 * starts serving ads.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
		Log.i("StartAppSDK", "init " + appId + ": stand-in, no ads are served");
	}
}
