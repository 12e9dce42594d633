/*
 * Checks SDKCenter.buyProduct: the order and role it hands to QuickSDK's Payment, and which native
 * calls follow for each channel and payment answer.
 */
package com.brimetix.aldatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.brimetix.sdk.SDKCenter;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;

public class BuyTest extends GameCase {

	private static void buy() {
		// 600 becomes an order amount of 6, and both 600 and the count of 60 also go into
		// extrasParams as cash:600 token:60.
		SDKCenter.buyProduct(600, "Diamonds", "p1", "o1", "1000 diamonds", 60);
	}

	@Test
	public void buyPaysTheOrderForTheRole() throws Exception {
		SDKCenter.submitUserData(7, "Hero", 12, false);
		buy();
		assertEquals("{amount=6, count=60, cpOrderID=o1, extrasParams=cash:600 token:60, goodsID=p1, goodsName=1000 diamonds}",
				Payment.getInstance().getOrderInfo().toString());
		// The payment gets the same role object that submitUserData stored.
		assertSame(User.getInstance().getGameRoleInfo(), Payment.getInstance().getRoleInfo());
		expectNative("closeLoading()");
		expectNoNative();
	}

	@Test
	public void channelAndAnswerDecideTheNativeCalls() throws Exception {
		Payment.getInstance().setPaying(true);
		buy();
		// A paid order on channel 0 sends only closeLoading, because the next call polled is
		// channel 17's.
		expectNative("closeLoading()");
		Extend.getInstance().setChannelType(17);
		buy();
		expectNative("buyProductOver()");
		expectNative("closeLoading()");

		Payment.getInstance().setPaying(false);
		Extend.getInstance().setChannelType(23);
		buy();
		// Channel 23 sends buyProductOver even for an unpaid order.
		expectNative("buyProductOver()");
		expectNative("closeLoading()");

		// Channel 26 closes loading at once, then again when the answer comes.
		Extend.getInstance().setChannelType(26);
		buy();
		expectNative("closeLoading()");
		expectNative("closeLoading()");

		Extend.getInstance().setChannelType(0);
		QuickSDK.getInstance().getPayNotifier().onCancel("o1");
		expectNative("closeLoading()");
		expectNoNative();
	}
}
