package com.quicksdk;

import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

/**
 * Stand-in for QuickSDK, the channel sign-in and billing service: it keeps the game's notifiers,
 * through which Sdk, User and Payment answer, and the channel's settings.
 */
public class QuickSDK {

	private static final QuickSDK instance = new QuickSDK();

	InitNotifier initNotifier;
	LoginNotifier loginNotifier;
	LogoutNotifier logoutNotifier;
	SwitchAccountNotifier switchAccountNotifier;
	PayNotifier payNotifier;
	ExitNotifier exitNotifier;
	private boolean landScape;
	private boolean showExitDialog;

	public static QuickSDK getInstance() {
		return instance;
	}

	public QuickSDK setInitNotifier(InitNotifier notifier) { initNotifier = notifier; return this; }
	public QuickSDK setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; return this; }
	public QuickSDK setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; return this; }
	public QuickSDK setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; return this; }
	public QuickSDK setPayNotifier(PayNotifier notifier) { payNotifier = notifier; return this; }
	public QuickSDK setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; return this; }

	public LoginNotifier getLoginNotifier() { return loginNotifier; }
	public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
	/** The channel's own UI switches accounts; here only a test does. */
	public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
	public PayNotifier getPayNotifier() { return payNotifier; }

	public void setIsLandScape(boolean landScape) {
		this.landScape = landScape;
	}

	/** Whether the channel shows its own exit dialog: no, unless a test sets it. */
	public boolean isShowExitDialog() {
		return showExitDialog;
	}

	public void setShowExitDialog(boolean showExitDialog) {
		this.showExitDialog = showExitDialog;
	}
}
