/*
 * Checks start-up. The splash shows a white view, then after its delayed stop it starts AldaTec
 * and finishes; creating AldaTec logs QuickSDK's init success.
 */
package com.brimetix.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.brimetix.sdk.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashOnWhiteGivesWayToAldaTec() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		// The activity is not finished until the posted stop runs.
		assertFalse(splash.isFinishing());

		// Runs every queued task, the delayed splash stop included, without waiting in real time.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		assertEquals(AldaTec.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void startUpInitsQuickSdk() {
		Robolectric.buildActivity(AldaTec.class).setup();
		// Built without GameCase, so only the log shows that init answered.
		assertTrue(GameCase.logged("初始化成功"));
	}
}
