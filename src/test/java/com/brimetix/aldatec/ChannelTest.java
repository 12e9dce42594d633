/*
 * Checks SDKCenter's channel ids, device token, QQ group link, Umeng user level and user center
 * call.
 */
package com.brimetix.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import com.brimetix.sdk.SDKCenter;
import com.quicksdk.Extend;
import com.quicksdk.FuncType;
import com.umeng.message.MessageSharedPrefs;

public class ChannelTest extends GameCase {

	@Test
	public void channelIdsComeFromResourceAndQuickSdk() {
		// This gives 1 while QuickSDK's channel type is still 0, so getChannelID does not read
		// Extend.
		assertEquals(1, SDKCenter.getChannelID());
		Extend.getInstance().setChannelType(23);
		assertEquals(23, SDKCenter.getQuick_ID());
	}

	@Test
	public void deviceTokenComesFromPush() throws Exception {
		SDKCenter.getDeviceToken(); // push sets up its provider's addresses, which its writer thread reads
		MessageSharedPrefs.getInstance(game).setDeviceToken("token-1");
		// Polls up to 100 times at 50 ms, about 5 s in all, for the token to be read back.
		for (int i = 0; i < 100 && !"token-1".equals(SDKCenter.getDeviceToken()); i++) {
			Thread.sleep(50);
		}
		assertEquals("token-1", SDKCenter.getDeviceToken());
	}

	@Test
	public void joinQQGroupOpensQQsLinkWhereAnAppTakesIt() {
		assertTrue(SDKCenter.joinQQGroup("k1"));
		// The key is URL-encoded in the link, so k=k1 becomes k%3Dk1.
		assertTrue(shadowOf(game).getNextStartedActivity().getDataString().endsWith("k%3Dk1"));

		shadowOf(game.getApplication()).checkActivities(true);
		// With activities checked, no app resolves the link, so starting it fails and false comes
		// back.
		assertFalse(SDKCenter.joinQQGroup("k1"));
	}

	@Test
	public void analyticsReachUmeng() {
		SDKCenter.setUserLevel(7);
		assertEquals("7", game.getSharedPreferences("umeng_general_config", 0).getString("userlevel", null));
	}

	@Test
	public void userCenterOpensThroughQuickSdk() {
		SDKCenter.openUserCenter();
		assertEquals(FuncType.ENTER_USER_CENTER, Extend.getInstance().getCalledFunction());
	}
}
