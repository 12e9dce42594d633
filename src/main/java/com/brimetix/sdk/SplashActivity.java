/*
 * Shows the channel splash screen on a white background, then starts the AldaTec activity and
 * finishes itself so the splash is not left in the back stack.
 */
package com.brimetix.sdk;

import android.content.Intent;
import android.graphics.Color;

import com.brimetix.aldatec.AldaTec;
import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

    /**
     * 自定义背景色
     */
    @Override
    public int getBackgroundColor() {
        //修改背景色
        return Color.WHITE;
    }
    /**
     * 闪屏结束后进入游戏
     */
    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, AldaTec.class);
        startActivity(intent);
        finish();
    }

}
