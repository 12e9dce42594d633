package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * Stand-in for Umeng share and, behind it, WeChat, which is another app: share keeps the listener
 * and, as WeChat does after its share screen, starts the app's WXEntryActivity with WeChat's answer.
 */
public class ShareAction {

	/** The share that WeChat answers. */
	private static ShareAction sharing;

	private final Activity activity;
	private SHARE_MEDIA platform;
	private UMImage image;
	private UMShareListener listener;

	public ShareAction(Activity activity) {
		this.activity = activity;
	}

	public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }
	public ShareAction withMedia(UMImage image) { this.image = image; return this; }
	public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

	public void share() {
		listener.onStart(platform);
		sharing = this;
		Intent answer = new Intent().setClassName(activity, activity.getPackageName() + ".wxapi.WXEntryActivity")
				.putExtra(WXCallbackActivity.EXTRA_IMAGE_URL, image.toUrl())
				.putExtra(WXCallbackActivity.EXTRA_ERR_CODE, WXCallbackActivity.ERR_OK);
		activity.startActivity(answer);
	}

	public static SHARE_MEDIA getSharingPlatform() {
		return sharing.platform;
	}

	public static UMShareListener getSharingListener() {
		return sharing.listener;
	}
}
