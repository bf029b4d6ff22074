// Stand-in for the publisher SDK's logged-in user (com.bh.sdk.LTGameUserData), which is served nowhere.
package com.bh.sdk;

public class LTGameUserData {
	private final String uid;
	private final String channelid;
	private final String token;
	private final String logintype;

	public LTGameUserData(String uid, String channelid, String token, String logintype) {
		this.uid = uid;
		this.channelid = channelid;
		this.token = token;
		this.logintype = logintype;
	}

	public String getUid() {
		return uid;
	}

	public String getChannelid() {
		return channelid;
	}

	public String getToken() {
		return token;
	}

	public String getLogintype() {
		return logintype;
	}
}
