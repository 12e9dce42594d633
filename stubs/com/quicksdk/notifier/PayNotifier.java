package com.quicksdk.notifier;

/** Stand-in for QuickSDK's pay callback. */
public interface PayNotifier {
	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

	void onFailed(String cpOrderID, String msg, String code);

	void onCancel(String cpOrderID);
}
