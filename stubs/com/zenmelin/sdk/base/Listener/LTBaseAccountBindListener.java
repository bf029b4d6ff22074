// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Listener.LTBaseAccountBindListener), which is served nowhere: the account bind result.
package com.zenmelin.sdk.base.Listener;

public interface LTBaseAccountBindListener {
	void LTBaseBindSuccess(int code, String msg);
	void LTBaseBindFail(int code, String msg);
}
