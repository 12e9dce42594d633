package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

/**
 * Stand-in for QuickSDK's account calls. It shows no login screen: login signs in the account that
 * a caller handed it beforehand, or is cancelled when none was.
 */
public class User {

	private static final User instance = new User();

	private UserInfo account;
	private GameRoleInfo gameRoleInfo;
	private boolean createRole;

	public static User getInstance() {
		return instance;
	}

	/** The account that the player signs in with on the channel's login screen; null closes it. */
	public void setAccount(UserInfo account) {
		this.account = account;
	}

	public void login(Activity activity) {
		if (account != null) {
			QuickSDK.getInstance().loginNotifier.onSuccess(account);
		} else {
			QuickSDK.getInstance().loginNotifier.onCancel();
		}
	}

	public void logout(Activity activity) {
		account = null;
		QuickSDK.getInstance().logoutNotifier.onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean createRole) {
		this.gameRoleInfo = gameRoleInfo;
		this.createRole = createRole;
	}

	public GameRoleInfo getGameRoleInfo() {
		return gameRoleInfo;
	}

	public boolean isCreateRole() {
		return createRole;
	}
}
