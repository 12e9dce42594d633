/*
 * Checks how SDKCenter turns QuickSDK's login, account switch and logout answers into native
 * calls, and which role record its reports hand to QuickSDK's User. Each expectNative takes the
 * next call in order, so a missing or extra call fails the next check.
 */
package com.brimetix.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.brimetix.sdk.SDKCenter;
import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.SwitchAccountNotifier;

public class AccountTest extends GameCase {

	@Test
	public void loginSendsChannelUidOrClosesLoading() throws Exception {
		Extend.getInstance().setChannelType(26);
		User.getInstance().setAccount(new UserInfo("abc", "p-abc", "player", "t1"));
		SDKCenter.loginSDK(1);
		// The native uid joins channel type and uid with an underscore: channel 26 and uid abc
		// give 26_abc, sent with token t1.
		expectNative("loginSuccess(0, 26_abc, t1)");

		User.getInstance().setAccount(null);
		// With no account set, the login answer is a cancel, which only closes loading.
		SDKCenter.loginSDK(1);
		expectNative("closeLoading()");
		QuickSDK.getInstance().getLoginNotifier().onFailed("network", "-1");
		expectNative("closeLoading()");
		QuickSDK.getInstance().getLoginNotifier().onSuccess(null);
		expectNoNative();
	}

	@Test
	public void switchAccountEndsAsLogin() throws Exception {
		SwitchAccountNotifier switchAccount = QuickSDK.getInstance().getSwitchAccountNotifier();
		switchAccount.onSuccess(new UserInfo("xyz", "p-xyz", "other", "t2"));
		// The setup puts the channel type back at 0, hence 0_xyz.
		expectNative("loginSuccess(0, 0_xyz, t2)");
		switchAccount.onFailed("network", "-1");
		expectNative("closeLoading()");
		switchAccount.onCancel();
		expectNative("closeLoading()");
	}

	@Test
	public void logoutReturnsToLogin() throws Exception {
		SDKCenter.logoutSDK();
		expectNative("logoutToLogin()");
		expectNoNative();
		assertTrue(logged("logoutToLogin"));

		QuickSDK.getInstance().getLogoutNotifier().onFailed("network", "-1");
		expectNative("closeLoading()");
	}

	@Test
	public void reportsSendOneRoleRecord() {
		SDKCenter.submitServerInfo("account", 3, "S3");
		SDKCenter.submitUserData(7, "Hero", 12, true);
		// Keys print sorted; the id and level arrive as strings, and createRole follows the last
		// argument.
		assertEquals("{gameRoleID=7, gameRoleName=Hero, gameUserLevel=12, serverID=3, serverName=S3}",
				User.getInstance().getGameRoleInfo().toString());
		assertTrue(User.getInstance().isCreateRole());

		SDKCenter.submitAllianceData("a1", "Guild", "o1", "Leader");
		assertEquals("{gameRoleID=7, gameRoleName=Hero, gameUserLevel=12, partyId=a1, partyName=Guild, partyRoleId=o1, "
				+ "partyRoleName=Leader, serverID=3, serverName=S3}", User.getInstance().getGameRoleInfo().toString());
		// The alliance report keeps the role and server fields, adds the party ones and marks no
		// new role.
		assertFalse(User.getInstance().isCreateRole());
	}
}
