// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Listener.LTBaseSDKNoticeListener), which is served nowhere: the login and activity notices.
package com.zenmelin.sdk.base.Listener;

public interface LTBaseSDKNoticeListener {
	void LTBaseSDKLoginNoticeStart();
	void LTBaseSDKLoginNoticeClose();
	void LTBaseSDKNoLoginNotice();
	void LTBaseSDKActivityNoticeClose(String info);
	void LTBaseSDKActivityNoticeStart();
	void LTBaseSDKNoActivityNotice();
}
