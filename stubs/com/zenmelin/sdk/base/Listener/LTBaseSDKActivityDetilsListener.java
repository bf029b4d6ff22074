// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Listener.LTBaseSDKActivityDetilsListener), which is served nowhere: the activity details page.
package com.zenmelin.sdk.base.Listener;

public interface LTBaseSDKActivityDetilsListener {
	void LTBaseSDKActivityDetilsStart(String info);
	void LTBaseSDKActivityDetilsClose(String info, String extra);
	void LTBaseSDKNoActivityDetils(String info);
}
