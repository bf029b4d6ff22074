// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Listener.LTBaseGiftCodeListener), which is served nowhere: the gift code exchange result.
package com.zenmelin.sdk.base.Listener;

public interface LTBaseGiftCodeListener {
	void GiftCodeSuccess(String msg, String msg2);
	void GiftCodeFail(int code, String msg);
}
