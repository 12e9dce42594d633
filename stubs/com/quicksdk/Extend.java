package com.quicksdk;

import android.app.Activity;
import android.util.Log;

/** Stand-in for QuickSDK's channel queries and channel functions. */
public class Extend {

	private static final Extend instance = new Extend();

	private int channelType;
	private FuncType calledFunction;

	public static Extend getInstance() {
		return instance;
	}

	public int getChannelType() {
		return channelType;
	}

	public void setChannelType(int channelType) {
		this.channelType = channelType;
	}

	public void callFunction(Activity activity, FuncType funcType) {
		calledFunction = funcType;
		// This only records and logs, while QuickSDK runs the channel's function.
		Log.d("QuickSDK", "callFunction " + funcType);
	}

	public FuncType getCalledFunction() {
		return calledFunction;
	}
}
