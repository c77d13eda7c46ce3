/*
 * Runs the app's launcher activity under Robolectric with native graphics and saves its first
 * screen as a PNG file. The single test gets the package's launch intent, turns its component into
 * an Activity class, and builds and sets up that activity. It then draws the window's decor view
 * into a bitmap the same size as the view and writes that bitmap to disk.
 */
package com.smart.tanpura;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host, Robolectric, would: the launcher's activity, drawn to
 * target/screenshot.png. Left out of the plain test run; the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.smart.tanpura");
		// The class comes from the intent, not from a fixed name, so the screenshot follows
		// whichever activity the manifest marks as the launcher.
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		View window = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		File file = new File("target/screenshot.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file);
	}
}
