package com.quicksdk;

/** Stand-in for the channel functions that QuickSDK's Extend can call. */
public enum FuncType {
	ENTER_USER_CENTER
}
