package com.quicksdk.entity;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for QuickSDK's order: it keeps each field that was set. */
public class OrderInfo {

	private final Map<String, Object> fields = new TreeMap<>();

	public void setCpOrderID(String value) { fields.put("cpOrderID", value); }
	public void setGoodsName(String value) { fields.put("goodsName", value); }
	public void setCount(int value) { fields.put("count", value); }
	public void setAmount(int value) { fields.put("amount", value); }
	public void setGoodsID(String value) { fields.put("goodsID", value); }
	public void setExtrasParams(String value) { fields.put("extrasParams", value); }

	public String getCpOrderID() { return (String) fields.get("cpOrderID"); }
	public String getExtrasParams() { return (String) fields.get("extrasParams"); }

	@Override
	public String toString() {
		return fields.toString();
	}
}
