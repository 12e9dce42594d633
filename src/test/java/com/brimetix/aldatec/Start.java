package com.brimetix.aldatec;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.content.Intent;
import android.os.Looper;

import com.brimetix.sdk.SplashActivity;

/**
 * Starts the app on Robolectric, its Android host here, as the home screen would: the launcher's
 * SplashActivity, then the activity that the splash asks for. The app's log goes to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash finished: " + splash.isFinishing() + ", starts " + next.getComponent().getClassName());
		Robolectric.buildActivity(AldaTec.class, next).setup();
	}
}
