package com.quicksdk;

import android.app.Activity;
import android.util.Log;

/** Stand-in for QuickSDK's init and exit. */
public class Sdk {

	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() {
		return instance;
	}

	public void init(Activity activity, String productCode, String productKey) {
		Log.d("QuickSDK", "init " + productCode);
		// Always succeeds, unlike QuickSDK's init, which can fail.
		QuickSDK.getInstance().initNotifier.onSuccess();
	}

	public void exit(Activity activity) {
		QuickSDK.getInstance().exitNotifier.onSuccess();
	}
}
