package com.quicksdk.entity;

/** Stand-in for the account that QuickSDK signed in. */
public class UserInfo {

	private final String uid, platformUid, userName, token;

	public UserInfo(String uid, String platformUid, String userName, String token) {
		this.uid = uid;
		this.platformUid = platformUid;
		this.userName = userName;
		this.token = token;
	}

	public String getUID() { return uid; }
	public String getPlatformUid() { return platformUid; }
	public String getUserName() { return userName; }
	public String getToken() { return token; }
}
