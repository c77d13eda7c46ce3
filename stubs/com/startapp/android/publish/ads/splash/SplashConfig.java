// Stand-in for StartApp's ad SDK, which is not rebuilt here: it holds the splash settings that the stand-in never shows.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {

	public enum Theme { ASHEN_SKY }

	public enum Orientation { PORTRAIT }

	private Theme theme;
	private String appName;
	private int logo;
	private Orientation orientation;

	public SplashConfig setTheme(Theme theme) {
		this.theme = theme;
		return this;
	}

	public SplashConfig setAppName(String appName) {
		this.appName = appName;
		return this;
	}

	public SplashConfig setLogo(int logo) {
		this.logo = logo;
		return this;
	}

	public SplashConfig setOrientation(Orientation orientation) {
		this.orientation = orientation;
		return this;
	}
}
