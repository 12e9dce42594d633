/*
 * Static bridge between the native game code and the Java SDKs. Requests are posted to the UI
 * thread and forwarded to ExternalSDK or to the analytics agents. The *_Android methods carry SDK
 * results back by posting to the GL thread and calling the native methods declared at the end.
 * Channel-specific steps are chosen by comparing getQuick_ID with fixed channel type numbers.
 */
package com.brimetix.sdk;

import android.content.Intent;
import android.net.Uri;

import com.brimetix.aldatec.AldaTec;
import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.PushAgent;

public class SDKCenter {
	
	public static void loginSDK(final int type)
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ExternalSDK.loginSDK(type);
				
			}
		});
	}
	
	public static void logoutSDK()
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ExternalSDK.logoutSDK();
				
			}
		});
	}
	
	public static void submitServerInfo(final String mAccount, final int mServerID, final String mServerName){
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ExternalSDK.submitServerInfo(mAccount,mServerID,mServerName);
			}
		});
	}
	
	public static void submitUserData(final int mRoleID,final String mRoleName,final int mLevel, final boolean mNew){
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ExternalSDK.submitUserData(mRoleID, mRoleName, mLevel, mNew);	
			}
		});
	}
	
	public static void submitAllianceData(final String allianceID, final String allianceName, final String alliance_OfficeID, final String alliance_Office){
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ExternalSDK.submitAllianceData(allianceID, allianceName, alliance_OfficeID, alliance_Office);	
			}
		});
	}
	
	public static void buyProduct(final int moneyAmount, final String productName, final String productID,
				final String mOrderID,final String typeName, final int tokenCount)
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ExternalSDK.buyProduct(moneyAmount, productName, productID, mOrderID, typeName, tokenCount);	
				// For channel type 26 the loading indicator is closed right after the pay call
				// starts, without waiting for a pay result.
				if(SDKCenter.getQuick_ID() == 26)
				{
					SDKCenter.closeLoading_Android();
				}
			}
		});
	}
	
	public static void consumeProduct(final String mOrderID){
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}
	
	public static void shareGame(final String url){
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ExternalSDK.shareGame(url);	
			}
		});
	}
	
	public static void openUserCenter(){
		  // Unlike the other entry points, this runs on the caller's thread with no UI-thread
		  // post.
		  ExternalSDK.openUserCenter();
	}
	
	public static void finishGame(){
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// If the channel draws its own exit dialog, it is asked to exit directly;
				// otherwise the game's own confirmation dialog in ExternalSDK.exitGame is shown.
				if(QuickSDK.getInstance().isShowExitDialog())
				{
					Sdk.getInstance().exit(AldaTec.getActivty());
				}else{
					ExternalSDK.exitGame();
				}
			}
		});
	}
	
	public static int getChannelID()
	{
		// Reads the string resource named ChannelID and parses it as an int; a non-numeric value
		// makes Integer.valueOf throw NumberFormatException.
		return Integer.valueOf(AldaTec.getActivty().getResources().getString(  
				AldaTec.getIdentifier("ChannelID", "string") 
					  )); 
	}
	public static int getQuick_ID()
	{
		// Channel type reported by the channel SDK; the numbers 17, 23 and 26 that this class
		// compares against are checked against this value.
		return Extend.getInstance().getChannelType();
	}
	
	public static String getDeviceToken()
	{
		PushAgent mPushAgent = PushAgent.getInstance(AldaTec.getActivty());
		// Push registration ID from the push agent, returned as it is.
		return mPushAgent.getRegistrationId();
	}
	
	public static boolean joinQQGroup(String key) {
		boolean AvailableQQ = false;
		Intent intent = new Intent();
		// key is appended without further encoding as the k value at the end of the already
		// percent-encoded group link.
		intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
		try {
			AldaTec.getActivty().startActivity(intent);
			// The result is true only when startActivity did not throw.
			AvailableQQ = true;
		} catch (Exception e) {
			AvailableQQ = false;
			// 未安装手Q或安装的版本不支持
		}
		return AvailableQQ;
	}
	
	public static void onProfileSignIn(final String provider,final String id)
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				UMGameAgent.onProfileSignIn(provider,id);
			}
		});
	}
	
    public static void setUserLevel(final int level)
    {
    	AldaTec.getActivty().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UMGameAgent.setPlayerLevel(level);
            }
        });
    }
	
	public static void startLevel(final String level)
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UMGameAgent.startLevel(level);
			}
		});
	}
	
	public static void failLevel(final String level)
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UMGameAgent.failLevel(level);
			}
		});
	}
	
	public static void finishLevel(final String level)
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UMGameAgent.finishLevel(level);
			}
		});
	}
	
	public static void purchase(final double cash, final double tokenCount)
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// cash arrives already divided by 100 by the pay notifier; the third argument is
				// the fixed value 1.
				UMGameAgent.pay(cash, tokenCount, 1);
				
			}
		});
	}
	public static void buy(final String ID, final int number, final double price)
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				UMGameAgent.buy(ID, number, price);
			}
		});
	}
	
	public static void use(final String ID, final int number, final double price)
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				UMGameAgent.use(ID, number, price);
				
			}
		});
	}
	
	public static void onEvent(final String eventId)
	{
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				MobclickAgent.onEvent(AldaTec.getActivty(), eventId);
				
			}
		});

	}
	
	public static void loginSuccess_Android(final String uid,final String mAccessToken) {
		// On the GL thread it waits 500 ms and then reports code 0 with the UID prefixed by the
		// channel type, so channel 23 and UID "abc" give "23_abc"; if the sleep is interrupted, it
		// is logged and the report still goes out.
		AldaTec.getActivty().runOnGLThread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				String uid_channel = String.valueOf(SDKCenter.getQuick_ID()) + "_" + uid;
				loginSuccess(0, uid_channel, mAccessToken);
			}
		});
		
	}
	
	public static void shareSuccess_Android() {
		AldaTec.getActivty().runOnGLThread(new Runnable() {   
			@Override
			public void run() {
				shareSuccess();
			}
		});
	}
	
	public static void buyProductSuccess_Android(final String sdkOrderID, final String cpOrderID) {
		// Passes both order IDs to the native side on the GL thread.
		AldaTec.getActivty().runOnGLThread(new Runnable() {
			@Override
			public void run() {
				buyProductSuccess(sdkOrderID, cpOrderID);			
			}
		});
	}
	
	public static void buyProductOver_Android() {
		AldaTec.getActivty().runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// For channel types 23 and 17 the GL thread pauses one second and then calls
				// buyProductOver; every channel then gets closeLoading, so success, failure and
				// cancel all close the loading indicator.
				if(SDKCenter.getQuick_ID() == 23 || 
						SDKCenter.getQuick_ID() == 17)
				{
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					buyProductOver();}
				SDKCenter.closeLoading();			
			}
		});
	}
	
	public static void closeLoading_Android() {
		AldaTec.getActivty().runOnGLThread(new Runnable() {
			@Override
			public void run() {
				closeLoading();			
			}
		});
	}

	public static void logoutToLogin_Android() {
		// Calls the native logout handler on the GL thread, then logs.
		AldaTec.getActivty().runOnGLThread(new Runnable() {
			@Override
			public void run() {
				logoutToLogin();		
				AldaTec.debugLog("logoutToLogin");
			}
		});
	}


	/**
	 * These are implemented in native code, and this class calls them only from within
	 * runOnGLThread tasks.
	 */
	public native static void loginSuccess(int code,String uid_channel,String mAccessToken);
	public native static void buyProductSuccess(String sdkOrderID,String cpOrderID);
	public native static void buyProductOver();
	public native static void logoutToLogin();
	public native static void closeLoading();
	public native static void shareSuccess();
}
