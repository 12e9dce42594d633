package com.quicksdk.entity;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for QuickSDK's role record: it keeps each field that was set. */
public class GameRoleInfo {

	private final Map<String, String> fields = new TreeMap<>();

	public void setServerID(String value) { fields.put("serverID", value); }
	public void setServerName(String value) { fields.put("serverName", value); }
	public void setGameRoleName(String value) { fields.put("gameRoleName", value); }
	public void setGameRoleID(String value) { fields.put("gameRoleID", value); }
	public void setGameUserLevel(String value) { fields.put("gameUserLevel", value); }
	public void setPartyId(String value) { fields.put("partyId", value); }
	public void setPartyName(String value) { fields.put("partyName", value); }
	public void setPartyRoleId(String value) { fields.put("partyRoleId", value); }
	public void setPartyRoleName(String value) { fields.put("partyRoleName", value); }

	@Override
	public String toString() {
		return fields.toString();
	}
}
