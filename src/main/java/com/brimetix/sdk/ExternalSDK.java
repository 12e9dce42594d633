/*
 * Wraps the channel SDK's login, payment, account and exit features and a WeChat Moments share
 * behind static methods, and turns their asynchronous results into calls on SDKCenter. initSDK
 * must run first: it sets the WeChat keys and landscape mode and registers every result notifier,
 * so later login, pay and exit outcomes reach the game. The static roleInfo gathers server, role
 * and alliance fields across submitServerInfo, submitUserData and submitAllianceData. That same
 * object goes with each role report and each payment. Most failures and cancellations only log and
 * then release the game's loading indicator through SDKCenter.
 */
package com.brimetix.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.brimetix.aldatec.AldaTec;
import com.quicksdk.Extend;
import com.quicksdk.FuncType;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ExternalSDK {

	/**
	 * Single role record that the submit methods change in place and pass to every role report and
	 * payment, so a field set earlier stays in later calls until it is overwritten.
	 */
	private static GameRoleInfo roleInfo = new GameRoleInfo();
	
	/**
	 * Listener for shareGame results; only a successful share is forwarded to the game, while
	 * errors and cancels are just logged.
	 */
	private static UMShareListener umShareListener = new UMShareListener() {
		
		@Override
		public void onResult(SHARE_MEDIA platform) {
			AldaTec.debugLog(" 分享成功啦");
			SDKCenter.shareSuccess_Android();
		}
		
		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			AldaTec.debugLog(" 分享失败啦" + t.getMessage());
		}
		
		@Override
		public void onCancel(SHARE_MEDIA platform) {
			AldaTec.debugLog(" 分享取消");
		}

		@Override
		public void onStart(SHARE_MEDIA platform) {
			
		}
	};
	
	public static void initSDK(){
		PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

		QuickSDK.getInstance().setIsLandScape(true);
		// Registers the callbacks that carry every later SDK result back to the game.
		initQkNotifiers();
	}
	
	public static void loginSDK(int type) {
		//显示登录界面
		User.getInstance().login(AldaTec.getActivty());
	}
	
	public static void logoutSDK() {
		User.getInstance().logout(AldaTec.getActivty());
	}
	
	/**
	 * Returns the number after the first colon, or 0 when there is no colon; for example
	 * "cash:600" gives 600.0 and " token:60" gives 60.0, and non-numeric text after the colon
	 * makes parseDouble throw NumberFormatException.
	 */
	private static double convertStringToDouble(String str)
	{
		double value = 0;
		int f = str.indexOf(":");
		if(f < 0)
		{
			value = 0;
		}else{
			String s = str.substring(f + 1, str.length());
			value = Double.parseDouble(s);
		}
		
		return value;
	}

	private static void initQkNotifiers() {
		QuickSDK.getInstance()
		.setInitNotifier(new InitNotifier() {

			@Override
			public void onSuccess() {
				AldaTec.debugLog("初始化成功");
			}

			@Override
			public void onFailed(String msg, String code) {
				AldaTec.debugLog("初始化失败:" + msg);
			}
		})
		.setLoginNotifier(new LoginNotifier() {

			@Override
			public void onSuccess(UserInfo userInfo) {
				// Only a non-null userInfo is reported; the UID and token go to SDKCenter, which
				// prefixes the UID with the channel type.
				if (null != userInfo) {
					StringBuilder sb = new StringBuilder();
					sb.append("登陆成功")
					.append("\n\r")
					.append("UserID:  " + userInfo.getUID())
					.append("\n\r")
					.append("PlatformUid:  "
							+ userInfo.getPlatformUid())
							.append("\n\r")
							.append("UserName:  "
									+ userInfo.getUserName());
					AldaTec.debugLog(sb.toString());
					SDKCenter.loginSuccess_Android(userInfo.getUID(),userInfo.getToken());
				}
			}

			@Override
			public void onFailed(String msg, String code) {
				AldaTec.debugLog("登陆失败:" + msg);
				// Closes the loading indicator so the game stops waiting on a login that did not
				// complete.
				SDKCenter.closeLoading_Android();
			}

			@Override
			public void onCancel() {
				AldaTec.debugLog("取消登陆");
				SDKCenter.closeLoading_Android();
			}
		})
		.setLogoutNotifier(new LogoutNotifier() {

			@Override
			public void onSuccess() {
				AldaTec.debugLog("注销成功");
				// A successful logout hands control to the native logoutToLogin through the GL
				// thread.
				SDKCenter.logoutToLogin_Android();
			}

			@Override
			public void onFailed(String msg, String code) {
				AldaTec.debugLog("注销失败:" + msg);
				SDKCenter.closeLoading_Android();
			}
		})
		.setSwitchAccountNotifier(
				new SwitchAccountNotifier() {

					@Override
					public void onSuccess(UserInfo userInfo) {
						// A switched account is reported exactly like a fresh login, so the game
						// gets the new UID and token along the same path.
						if (null != userInfo) {
							StringBuilder sb = new StringBuilder();
							sb.append("登陆成功")
							.append("\n\r")
							.append("UserID:  " + userInfo.getUID())
							.append("\n\r")
							.append("PlatformUid:  "
									+ userInfo.getPlatformUid())
									.append("\n\r")
									.append("UserName:  "
											+ userInfo.getUserName());
							AldaTec.debugLog(sb.toString());
							SDKCenter.loginSuccess_Android(userInfo.getUID(),userInfo.getToken());
						}
					}

					@Override
					public void onFailed(String msg, String code) {
						AldaTec.debugLog("切换账号失败:" + msg);
						SDKCenter.closeLoading_Android();
					}

					@Override
					public void onCancel() {
						AldaTec.debugLog("取消切换账号");
						SDKCenter.closeLoading_Android();
					}
				})
				.setPayNotifier(new PayNotifier() {

					@Override
					public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
						AldaTec.debugLog("支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
						
						// extrasParams 格式为 "cash:<金额> token:<数量>"
						int find = extrasParams.indexOf(" ");
						// For "cash:600 token:60" the space is at index 8, so the first part
						// "cash:600" gives 600 and the second part " token:60" keeps its leading
						// space and gives 60; purchase then records 6.0 and 60, and without a
						// space neither the analytics call nor buyProductOver runs.
						if(find >= 0)
						{
							double cash = convertStringToDouble(extrasParams.substring(0, find));
							double token = convertStringToDouble(extrasParams.substring(find, extrasParams.length()));
							// cash holds the amount in hundredths, as buyProduct put it in the
							// extras, so dividing by 100 gives whole units for analytics.
							SDKCenter.purchase(cash / 100, token);
							SDKCenter.buyProductOver_Android();
						}
					}

					@Override
					public void onFailed(String cpOrderID, String msg, String code) {
						AldaTec.debugLog("支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + msg);
						// Failed and cancelled payments still call buyProductOver_Android, which
						// releases the game's loading state just as a success does.
						SDKCenter.buyProductOver_Android();
					}

					@Override
					public void onCancel(String cpOrderID) {
						AldaTec.debugLog("支付取消，cpOrderID:" + cpOrderID);
						SDKCenter.buyProductOver_Android();
					}
				}).setExitNotifier(new ExitNotifier() {

					@Override
					public void onSuccess() {
						//保证了无后台线程，退出引用
						Intent mIntent = new Intent(Intent.ACTION_MAIN);
						// Opens the home screen first, then finishes the activity, kills the
						// process and exits the VM; nothing after System.exit runs.
						mIntent.addCategory(Intent.CATEGORY_HOME);
						mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						AldaTec.getActivty().startActivity(mIntent);
						
						AldaTec.getActivty().finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					
						System.exit(0);
					}

					@Override
					public void onFailed(String msg, String code) {
						AldaTec.debugLog("退出失败：" + msg);
					}
				});
	}

	public static void submitServerInfo(String mAccount, final int mServerID, final String mServerName){
		// Only stores the server ID and name, and queues that as another UI task instead of
		// applying it at once; nothing is reported until submitUserData or submitAllianceData
		// sends roleInfo.
		AldaTec.getActivty().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				roleInfo.setServerID(String.valueOf(mServerID));
				roleInfo.setServerName(mServerName);
				
			}
		});
	}
	
	public static void submitUserData(final int mRoleID,final String mRoleName,final int mLevel, final boolean mNew){
		// Fills the role fields and then reports the whole roleInfo, including any server and
		// alliance fields set earlier, passing mNew through unchanged.
		roleInfo.setGameRoleName(mRoleName);
		roleInfo.setGameRoleID(String.valueOf(mRoleID));
		roleInfo.setGameUserLevel(String.valueOf(mLevel));
		User.getInstance().setGameRoleInfo(AldaTec.getActivty(), roleInfo, mNew);
	}
	
	public static void submitAllianceData(final String allianceID, final String allianceName, final String alliance_OfficeID, final String alliance_Office){
		roleInfo.setPartyId(allianceID);
		roleInfo.setPartyName(allianceName);
		roleInfo.setPartyRoleId(alliance_OfficeID);
		roleInfo.setPartyRoleName(alliance_Office);
		
		// Always reports with false as the last argument, unlike submitUserData, which passes
		// mNew.
		User.getInstance().setGameRoleInfo(AldaTec.getActivty(), roleInfo, false);
	}
	
	public static void openUserCenter() {
		Extend.getInstance().callFunction(AldaTec.getActivty(), FuncType.ENTER_USER_CENTER);
	}
	
	public static void shareGame(final String url){
		// Shares the image at url to WeChat Moments; the result arrives at umShareListener.
		UMImage image = new UMImage(AldaTec.getActivty(), url);
		
		new ShareAction(AldaTec.getActivty())
			.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
			.withMedia(image)
			.setCallback(umShareListener)
			.share();
	}
	
	public static void buyProduct(final int amount, final String productName, final String productID,
				final String mOrderID,final String typeName, final int tokenCount)
	{
		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setCpOrderID(mOrderID); //randomPayID
		orderInfo.setGoodsName(typeName);//"1000钻"
		orderInfo.setCount(tokenCount);
		// amount is in hundredths and is divided with int arithmetic, so 600 gives 6 and any
		// remainder below 100 is dropped.
		orderInfo.setAmount(amount / 100);
		orderInfo.setGoodsID(productID);
		// The extras keep the full amount and the token count in the "cash:<n> token:<n>" form
		// that the pay notifier parses back.
		orderInfo.setExtrasParams("cash:" + amount + " token:" + tokenCount);
		
		// The shared roleInfo goes with the order, so role details submitted before this call are
		// attached to it.
		Payment.getInstance().pay(AldaTec.getActivty(), orderInfo, roleInfo);
	}
	
	public static void exitGame() {
		// Game-side exit confirmation, used by SDKCenter.finishGame when the channel shows no exit
		// dialog of its own; the title, message, icon and button texts are looked up by resource
		// name.
		AlertDialog.Builder builder = new AlertDialog.Builder(AldaTec.getContext());
		builder.setTitle(AldaTec.getIdentifier("app_name", "string"));
		builder.setMessage(AldaTec.getIdentifier("exit_game", "string"));
		builder.setIcon(AldaTec.getIdentifier("icon", "drawable"));
		builder.setPositiveButton(AldaTec.getIdentifier("yes", "string"),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Yes hands the exit itself to the channel SDK rather than closing the app
						// here.
						Sdk.getInstance().exit(AldaTec.getActivty());
					}
				});
		
		builder.setNegativeButton(AldaTec.getIdentifier("cancel", "string"),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.show();
	}
}
