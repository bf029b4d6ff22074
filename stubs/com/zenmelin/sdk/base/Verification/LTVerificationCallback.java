// Stand-in for the publisher SDK's listener (com.zenmelin.sdk.base.Verification.LTVerificationCallback), which is served nowhere: the real-name verification result.
package com.zenmelin.sdk.base.Verification;

public interface LTVerificationCallback {
	void LTBaseVerificationSuccess(String mark);
	void LTBaseVerificationFail(int code, String msg);
}
