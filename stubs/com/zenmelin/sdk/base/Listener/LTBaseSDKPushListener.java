// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Listener.LTBaseSDKPushListener), which is served nowhere: the push token.
package com.zenmelin.sdk.base.Listener;

public interface LTBaseSDKPushListener {
	void LTBaseSDKPushToken(int code, String msg);
}
