// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.share.LTShareCallback), which is served nowhere: the share result.
package com.zenmelin.sdk.base.share;

public interface LTShareCallback {
	void LTBaseShareSuccess(int code);
	void LTBaseShareFail(int code, int error);
}
