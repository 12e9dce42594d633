package com.umeng.socialize;

/** Stand-in for Umeng share's platform keys: it keeps WeChat's app id and secret. */
public class PlatformConfig {

	private static String weixinId;
	private static String weixinSecret;

	public static void setWeixin(String id, String secret) {
		weixinId = id;
		weixinSecret = secret;
	}
}
