/*
 * Checks WeChat sharing and leaving the game. Share results are played by building WXEntryActivity
 * from the intent that the share started. Exits run under a security manager that turns
 * System.exit into an exception, after which the home intent, finish and process kill are checked.
 */
package com.brimetix.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.aldatec.downjoy.wxapi.WXEntryActivity;
import com.brimetix.sdk.SDKCenter;
import com.quicksdk.QuickSDK;
import com.umeng.weixin.callback.WXCallbackActivity;

public class ShareExitTest extends GameCase {

	@Test
	public void shareToMomentsEndsInShareSuccess() throws Exception {
		SDKCenter.shareGame("file:///sdcard/shot.png");
		Intent wechat = shadowOf(game).getNextStartedActivity();
		assertEquals(WXEntryActivity.class.getName(), wechat.getComponent().getClassName());
		assertEquals("file:///sdcard/shot.png", wechat.getStringExtra(WXCallbackActivity.EXTRA_IMAGE_URL));
		// The OK answer finishes the callback at once and reaches native as shareSuccess on the GL
		// thread.
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, wechat).setup().get().isFinishing());
		expectNative("shareSuccess()");

		// The same intent is rebuilt with a cancel code, then with code -3 and an error text, and
		// neither may send anything native.
		wechat.putExtra(WXCallbackActivity.EXTRA_ERR_CODE, WXCallbackActivity.ERR_USER_CANCEL);
		Robolectric.buildActivity(WXEntryActivity.class, wechat).setup();
		wechat.putExtra(WXCallbackActivity.EXTRA_ERR_CODE, -3).putExtra(WXCallbackActivity.EXTRA_ERR_STR, "sent failed");
		Robolectric.buildActivity(WXEntryActivity.class, wechat).setup();
		expectNoNative();
		// Cancel and error only log, and each message starts with a space.
		assertTrue(logged(" 分享取消"));
		assertTrue(logged(" 分享失败啦sent failed"));
	}

	@Test
	public void exitAsksThenLeavesTheGame() {
		SDKCenter.finishGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("AldaTec", shadowOf(dialog).getTitle());
		assertEquals("确定要退出游戏吗？", shadowOf(dialog).getMessage());
		// The icon is the drawable named icon.
		assertEquals(AldaTec.getIdentifier("icon", "drawable"), shadowOf(dialog).getIconId());
		assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling lets the dismissal run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());

		SDKCenter.finishGame();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		exitsWhen(() -> shadowOf(Looper.getMainLooper()).idle());
	}

	@Test
	public void channelExitDialogExitsAtOnce() {
		QuickSDK.getInstance().setShowExitDialog(true);
		// When the channel has its own exit dialog, finishGame exits at once and shows none of the
		// game's dialogs.
		exitsWhen(SDKCenter::finishGame);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Runs the step with System.exit stopped; the game has left as ExitNotifier does. */
	private void exitsWhen(Runnable step) {
		// checkExit throws so System.exit becomes catchable; the empty checkPermission lets every
		// other check pass.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			step.run();
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Removed in finally so that exit is not left blocked for later tests.
			System.setSecurityManager(null);
		}
		// Exit throws, so these three steps came before System.exit.
		assertTrue(shadowOf(game).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertTrue(game.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
