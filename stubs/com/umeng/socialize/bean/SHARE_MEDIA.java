package com.umeng.socialize.bean;

/** Stand-in for Umeng share's platforms: WeChat Moments only. */
public enum SHARE_MEDIA {
	WEIXIN_CIRCLE
}
