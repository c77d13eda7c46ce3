// Stand-in for StartApp's ad SDK, which is not rebuilt here: a native ad that never loads.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

public class StartAppNativeAd {

	/**
	 * The context is dropped and nothing loads, whereas the SDK's class loads native ads.
	 */
	public StartAppNativeAd(Context context) {
	}
}
