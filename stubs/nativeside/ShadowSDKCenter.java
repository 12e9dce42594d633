package nativeside;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.brimetix.sdk.SDKCenter;

/**
 * Stand-in for the game's native code: a Robolectric shadow that takes SDKCenter's native calls.
 * Each prints one line with its name, arguments and thread, and is kept, in order, for tests to read.
 */
@Implements(SDKCenter.class)
public class ShadowSDKCenter {

	public static final BlockingQueue<String> calls = new LinkedBlockingQueue<>();

	private static void take(String call) {
		call += " on " + Thread.currentThread().getName();
		System.out.println("native " + call);
		calls.add(call);
	}

	@Implementation
	protected static void loginSuccess(int code, String uid_channel, String mAccessToken) {
		take("loginSuccess(" + code + ", " + uid_channel + ", " + mAccessToken + ")");
	}

	@Implementation
	protected static void buyProductSuccess(String sdkOrderID, String cpOrderID) {
		take("buyProductSuccess(" + sdkOrderID + ", " + cpOrderID + ")");
	}

	@Implementation
	protected static void buyProductOver() {
		take("buyProductOver()");
	}

	@Implementation
	protected static void logoutToLogin() {
		take("logoutToLogin()");
	}

	@Implementation
	protected static void closeLoading() {
		take("closeLoading()");
	}

	@Implementation
	protected static void shareSuccess() {
		take("shareSuccess()");
	}
}
