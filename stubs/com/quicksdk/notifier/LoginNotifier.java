package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

/** Stand-in for QuickSDK's login callback. */
public interface LoginNotifier {
	void onSuccess(UserInfo userInfo);

	void onFailed(String msg, String code);

	void onCancel();
}
