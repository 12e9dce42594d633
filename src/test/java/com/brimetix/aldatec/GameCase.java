package com.brimetix.aldatec;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;

import nativeside.ShadowSDKCenter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;

/** Starts the game as the splash does, with the stand-ins at their defaults. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {

	protected AldaTec game;

	@Before
	public void startGame() {
		ShadowSDKCenter.calls.clear();
		Extend.getInstance().setChannelType(0);
		User.getInstance().setAccount(null);
		Payment.getInstance().setPaying(false);
		QuickSDK.getInstance().setShowExitDialog(false);
		game = Robolectric.buildActivity(AldaTec.class).setup().get();
	}

	protected static boolean logged(String msg) {
		return ShadowLog.getLogsForTag("AldaTec").stream().anyMatch(log -> log.msg.equals(msg));
	}

	/** Waits for the next native call, which must come on the GL thread. */
	protected static void expectNative(String call) throws InterruptedException {
		assertEquals(call + " on GLThread", ShadowSDKCenter.calls.poll(5, SECONDS));
	}

	/** Lets the GL thread run what was posted to it, then checks that no native call is left. */
	protected void expectNoNative() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		game.runOnGLThread(done::countDown);
		assertTrue(done.await(5, SECONDS));
		assertEquals("[]", ShadowSDKCenter.calls.toString());
	}
}
