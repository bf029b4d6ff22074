// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Listener.LTBaseSDKListener), which is served nowhere: init, login, logout, exit and pay results.
package com.zenmelin.sdk.base.Listener;

import com.bh.sdk.LTGameUserData;

public interface LTBaseSDKListener {
	void LTBaseSDKLoginCallBack(int code, String msg, LTGameUserData gameUser);
	void LTBaseSDKLogoutCallBack(int code, String msg);
	void LTBaseSDKExitgameCallBack(int code, String msg);
	void LTBaseSDKInitCallBack(int code, String arg);
	void LTBaseSDKPayCallBack(int code, String pbid, String orderID);
	void LTBaseSDKSwitchLoginCallBack(int code, String msg, LTGameUserData gameUser);
}
