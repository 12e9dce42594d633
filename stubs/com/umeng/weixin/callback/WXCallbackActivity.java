package com.umeng.weixin.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.ShareAction;

/**
 * Stand-in for Umeng's WeChat callback: it reads WeChat's answer, hands it to the listener of the
 * share that is waiting for it, and finishes.
 */
public class WXCallbackActivity extends Activity {

	public static final String EXTRA_IMAGE_URL = "imageUrl";
	public static final String EXTRA_ERR_CODE = "errCode";
	public static final String EXTRA_ERR_STR = "errStr";
	public static final int ERR_OK = 0;
	public static final int ERR_USER_CANCEL = -2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent answer = getIntent();
		int errCode = answer.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
		if (errCode == ERR_OK) {
			ShareAction.getSharingListener().onResult(ShareAction.getSharingPlatform());
		} else if (errCode == ERR_USER_CANCEL) {
			ShareAction.getSharingListener().onCancel(ShareAction.getSharingPlatform());
		} else {
			ShareAction.getSharingListener().onError(ShareAction.getSharingPlatform(),
					new Throwable(answer.getStringExtra(EXTRA_ERR_STR)));
		}
		finish();
	}
}
