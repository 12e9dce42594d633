/*
 * Entry activity that inherits all of its WeChat callback handling from the social library's base
 * activity.
 */
package com.aldatec.downjoy.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
