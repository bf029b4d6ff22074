// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.lthelp.LTBaseAIHelpMessageCountCallBack), which is served nowhere: the unread customer-service message count.
package com.zenmelin.sdk.base.lthelp;

public interface LTBaseAIHelpMessageCountCallBack {
	void onMessageCountArrived(int count);
}
