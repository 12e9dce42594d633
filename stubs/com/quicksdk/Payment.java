package com.quicksdk;

import java.util.UUID;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/** Stand-in for QuickSDK's billing: it answers unpaid unless a test's own call set it to pay. */
public class Payment {

	private static final Payment instance = new Payment();

	private boolean paying;
	private OrderInfo orderInfo;
	private GameRoleInfo roleInfo;

	public static Payment getInstance() {
		return instance;
	}

	public void setPaying(boolean paying) {
		this.paying = paying;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		this.orderInfo = orderInfo;
		this.roleInfo = roleInfo;
		// Answers inside pay, on the caller's thread, while QuickSDK answers after the channel's
		// payment screen.
		if (paying) {
			QuickSDK.getInstance().payNotifier.onSuccess(UUID.randomUUID().toString(),
					orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
		} else {
			QuickSDK.getInstance().payNotifier.onFailed(orderInfo.getCpOrderID(), "unpaid", "-1");
		}
	}

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	public GameRoleInfo getRoleInfo() {
		return roleInfo;
	}
}
