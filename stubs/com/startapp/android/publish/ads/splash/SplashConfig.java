// Stand-in for StartApp's ad SDK, which is not rebuilt here: the splash settings, which the stand-in
// takes and drops, since it shows no splash.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {

	/**
	 * The SDK's Theme enum has several themes; this stub has only this one.
	 */
	public enum Theme { ASHEN_SKY }

	public enum Orientation { PORTRAIT }

	/**
	 * Each setter ignores its argument and returns this, so chained calls still compile and run.
	 * The SDK's SplashConfig keeps these values for its splash screen.
	 */
	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setAppName(String appName) {
		return this;
	}

	public SplashConfig setLogo(int logo) {
		return this;
	}

	public SplashConfig setOrientation(Orientation orientation) {
		return this;
	}
}
