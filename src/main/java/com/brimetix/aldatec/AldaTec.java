/*
 * Starts the game on the cocos2d-x activity. onCreate keeps the instance in a static field for the
 * static helpers, then brings up ExternalSDK, QuickSDK, Umeng analytics and Umeng push in that
 * order, and only logs the push registration result.
 */
package com.brimetix.aldatec;

import org.cocos2dx.lib.Cocos2dxActivity;

import android.os.Bundle;
import android.util.Log;

import com.brimetix.sdk.ExternalSDK;
import com.quicksdk.Sdk;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * The game's main activity. It keeps itself for the SDK classes and sets the SDKs up.
 */
public class AldaTec extends Cocos2dxActivity {

	private static AldaTec activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored before the SDK inits, so code they call can already reach the activity.
		activity = this;

		// The notifiers must be set before QuickSDK's init answers.
		ExternalSDK.initSDK();
		Sdk.getInstance().init(this, "YOUR_QUICKSDK_PRODUCT_CODE", "YOUR_QUICKSDK_PRODUCT_KEY");
		UMGameAgent.init(this);
		PushAgent.getInstance(this).register(new IUmengRegisterCallback() {

			@Override
			public void onSuccess(String deviceToken) {
				debugLog("推送注册成功:" + deviceToken);
			}

			@Override
			public void onFailure(String s, String s1) {
				debugLog("推送注册失败:" + s + " " + s1);
			}
		});
	}

	public static AldaTec getActivty() {
		return activity;
	}

	public static int getIdentifier(String name, String type) {
		// Resolves an id by name in the app's package, giving 0 when nothing matches; a call
		// before onCreate throws NullPointerException.
		return activity.getResources().getIdentifier(name, type, activity.getPackageName());
	}

	public static void debugLog(String msg) {
		Log.d("AldaTec", msg);
	}
}
